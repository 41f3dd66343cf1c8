package unnamed

import androidx.compose.ui.focus.FocusManager

/** A picked image of the composer; [url] stays empty until its upload finishes. */
data class ImageInfo(@JvmField val width: Int, @JvmField val height: Int, @JvmField val kind: Int, @JvmField val id: Long, @JvmField val url: String)

/** The composer's song: [url] and [coverUrl] are set when their uploads finish; [uploading] while the song uploads. */
data class SongInfo(@JvmField val title: String, @JvmField val url: String, @JvmField val coverUrl: String, @JvmField val uploading: Boolean)

/** The song picked for the post. */
typealias Attachment = SongInfo

/** The composer's focus, cleared after a post. */
typealias UploadHelper = FocusManager

fun FocusManager.clear() = clearFocus()

/** The signed-in session as the files pass it (ProfileData is the one kind); [headers] are the fields an upload form sends
 * to say whose session it is. A class, not a typealias, so that Java files can name it. */
abstract class NavigationController(token: String) {
    abstract val token: String
    abstract val userId: String
    abstract val username: String
    abstract val displayName: String
    abstract val avatar: String
    @JvmField val headers: okhttp3.Headers = okhttp3.Headers.headersOf("token", token)
}

/** A chat message being edited or attached; a forum thread also has its title, opening post, author and reply times. */
data class ReportRequest(
    val id: String, @JvmField val title: String = "", @JvmField val body: String = "", @JvmField val imageUrl: String = "",
    @JvmField val author: String = "", @JvmField val avatarUrl: String = "", @JvmField val replyCount: Int = 0,
    @JvmField val lastReplyAt: Long = 0, @JvmField val createdAt: Long = 0,
) {
    /** The message text, as the copy action reads it. */
    @JvmField val message = body
}

/** Where a chat message goes: the channel's id and type. */
data class ShareInfo(val id: String, val type: String)
