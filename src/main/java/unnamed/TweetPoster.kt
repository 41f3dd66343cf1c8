package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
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
    private val uploadHelper: UploadHelper,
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
            uploadHelper.clear()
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
 * Edits [msg] when given, else sends a new message; stores the returned text
 * in [cleaned] and increments [uploadRetryKey].
 */
internal suspend fun submitReport(
    msg: ReportRequest?,
    server: NavigationController,
    token: String,
    share: ShareInfo,
    attachedFile: ReportRequest?,
    upload: Attachment?,
    cleaned: MutableState<String>,
    attachedUpload: MutableState<Attachment?>,
    uploadRetryKey: MutableState<Int>,
) {
    cleaned.value = if (msg != null) {
        EqualityPolicy.editMessage(server, msg.id, token)
    } else {
        // Without an attached file an empty id is sent.
        EqualityPolicy.sendMessage(
            server, share.id, token,
            attachedFile?.id ?: "", upload, share.type
        )
    }
    // Keep the upload selected when text came back and nothing is selected yet.
    if (cleaned.value.isNotEmpty() && upload != null && attachedUpload.value == null) {
        attachedUpload.value = upload
    }
    // Bumped on every call, whether text came back or not.
    uploadRetryKey.value = (uploadRetryKey.value + 1)
}
