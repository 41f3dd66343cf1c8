/*
 * Sends a post built from the trimmed message and title to config.targetId; on success it reloads
 * the thread list into postsState and pushes a completed PostDraft onto repository.stack,
 * otherwise it writes an error.
 */
package unnamed

class SubmitPostCoroutine(
    val session: ProfileData,
    val config: PostDraft,
    val repository: ProfileState,
    val messageState: zf2<String>,
    val titleState: zf2<String>,
    val isLoading: zf2<Boolean>,
    val isSubmitting: zf2<Boolean>,
    val postsState: zf2<List<ReportRequest>>,
    val errorState: zf2<String>
) {
    suspend fun run() {
        val postName = messageState.value.trim()

        val targetId = config.targetId
        var s2 = titleState.value.trim()
        // Without a title the message text is used instead
        if (s2.length == 0) s2 = postName
        val jr = EqualityPolicy.sendMessage(session, targetId, s2, body = postName)
        val postText = jr.j
        val k = jr.k
        // isLoading is cleared on both outcomes, isSubmitting only on success.
        isLoading.value = false
        // Failure is a non-empty error or an empty returned text; an empty error with no text gets
        // the fallback message.
        if (k.length != 0 || postText.length <= 0) {
            errorState.value = if (k.length == 0) "The post wasn't made. Try again." else k
            return
        } else {
            isSubmitting.value = false
            val targetId2 = config.targetId
            val postsList = EqualityPolicy.fetchThreads(session, targetId2)
            postsState.value = postsList

            repository.stack.push(PostDraft(config.kind, config.targetId, config.title, config.subtitle, false, true, postText, postName))
        }
    }
}
