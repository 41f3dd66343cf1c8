package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Posts the composer's tweet to `/api/tweet/post` and writes the outcome
 * back into the composer state.
 */
internal class TweetPoster(
    private val cache: InviteList,
    private val focusManager: FocusManager,
    private val context: Context,
    private val token: String,
    private val song: SongInfo?,
    private var messageText: MutableState<String>,
    private val images: ArrayList<ImageInfo>,
    private val isPosting: MutableState<Boolean>,
    private val selectedUpload: MutableState<Attachment?>,
    private val errorMessage: MutableState<String>,
) {
    suspend fun postTweet() {
        // Image URLs, sent both as `images` and inside `multipleMedia`.
        val imageUrlArray = images.map { JsonPrimitive(it.url) }
        val body = buildJsonObject {
            // Only the sent copy is trimmed; the composer keeps its text until a successful post
            // clears it.
            put("message", messageText.value.trim())
            put("token", token)
            put("scheduled", false)
            put("is_comment", false)
            put("images", JsonArray(imageUrlArray))
            // URL and size of each image.
            put("imagesINFO", JsonArray(images.map { image ->
                buildJsonObject {
                    put("url", image.url)
                    put("width", image.width)
                    put("height", image.height)
                }
            }))
            put("multipleMedia", buildJsonObject {
                put("images", JsonArray(imageUrlArray))
            })
            // No hashtags are ever sent.
            put("hashtags", JsonArray(emptyList()))
            // Song attached to the post, sent only when it has a URL.
            if (song != null && song.url.isNotEmpty()) {
                put("song", buildJsonObject {
                    put("url", song.url)
                    // A blank or whitespace-only title is sent as "Untitled Song".
                    put("title", song.title.trim().ifEmpty { "Untitled Song" })
                    put("coverUrl", song.coverUrl)
                    put("youtubeUrl", "")
                    put("description", "")
                    put("genre", "")
                    put("lyrics", "")
                })
            }
        }
        val result = ApiService.request("/api/tweet/post", body)
        // Cleared before the result is checked, so success and failure both end the posting state.
        isPosting.value = false
        // Only the exact string "true" counts as success; anything else takes the error path.
        val success = result.getString("success") == "true"
        if (success) {
            messageText.value = ""
            cache.clear()
            selectedUpload.value = null
            focusManager.clear()
            // Reload the cached timeline for this token.
            Timeline.refreshTimeline(context, token, true)
        } else {
            // Show the server's message when it is non-empty and shorter than
            // 140 characters, else a generic one.
            val msg = result.getString("message").takeIf { it.isNotEmpty() && it.length < 140 }
            // A 140-character message is already too long and gets the generic text.
            errorMessage.value = msg ?: "Couldn't post. Try again."
        }
    }

}

/**
 * Edits [editing] when given, else sends a new message; stores the returned error text
 * in [error] and increments [sentCount].
 */
internal suspend fun sendOrEditMessage(
    editing: ReportRequest?,
    session: NavigationController,
    text: String,
    channel: ShareInfo,
    replyingTo: ReportRequest?,
    upload: Attachment?,
    error: MutableState<String>,
    selectedUpload: MutableState<Attachment?>,
    sentCount: MutableState<Int>,
) {
    error.value = if (editing != null) {
        EqualityPolicy.editMessage(session, editing.id, text)
    } else {
        // Without a message replied to an empty id is sent.
        EqualityPolicy.sendMessage(
            session, channel.id, text,
            replyingTo?.id ?: "", upload, channel.type
        )
    }
    // Keep the upload selected when an error came back and nothing is selected yet.
    if (error.value.isNotEmpty() && upload != null && selectedUpload.value == null) {
        selectedUpload.value = upload
    }
    // Bumped on every call, whether an error came back or not.
    sentCount.value = (sentCount.value + 1)
}
