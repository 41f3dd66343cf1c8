/*
 * Plain data passed between the composer, chat and forum screens. It covers a picked image and
 * song with their upload state, and a session base with its upload headers. It also covers a
 * message-or-thread record with short-named copies of its fields, a reply reference, a channel
 * target, and a forum stack entry. The stack entry builds its own route. Every class holds values
 * only, and route is the one computed member.
 */
package unnamed

import androidx.compose.ui.focus.FocusManager

/** A picked image of the composer; [url] stays empty until its upload finishes. */
data class ImageInfo(@JvmField val width: Int, @JvmField val height: Int, @JvmField val kind: Int, @JvmField val id: Long, @JvmField val url: String)

/** The composer's song: [url] and [coverUrl] are set when their uploads finish; [uploading] while the song uploads. */
data class SongInfo(@JvmField val title: String, @JvmField val url: String, @JvmField val coverUrl: String, @JvmField val uploading: Boolean)

/** The song picked for the post. */
typealias Attachment = SongInfo

/**
 * A shorter name for clearFocus(), with the same effect.
 */
fun FocusManager.clear() = clearFocus()

/** The signed-in session as the files pass it (ProfileData is the one kind); [headers] are the fields an upload form sends
 * to say whose session it is. A class, not a typealias, so that Java files can name it. */
abstract class NavigationController(token: String) {
    abstract val token: String
    abstract val userId: String
    abstract val username: String
    abstract val displayName: String
    abstract val avatar: String
    // Built once, at construction, from the constructor's token argument rather than from the
    // abstract token property. It holds one header named "token".
    @JvmField val headers: okhttp3.Headers = okhttp3.Headers.headersOf("token", token)
}

/** A chat message (its text in [body]; a system message has a [type]) or a forum thread, which also has its title, opening post,
 * author and reply times. */
data class ReportRequest(
    val id: String, @JvmField val title: String = "", @JvmField val body: String = "", @JvmField val imageUrl: String = "",
    @JvmField val author: String = "", @JvmField val avatarUrl: String = "", @JvmField val replyCount: Int = 0,
    @JvmField val lastReplyAt: Long = 0, @JvmField val createdAt: Long = 0,
    @JvmField val type: String = "", @JvmField val replyTo: ReplyRef? = null, @JvmField val reactions: Map<String, Int> = emptyMap(),
    @JvmField val edited: Boolean = false, @JvmField val pinned: Boolean = false, @JvmField val imageWidth: Int = 0,
    @JvmField val imageHeight: Int = 0, @JvmField val authorId: String = "",
) {
    /** The message text, as the copy action reads it. */
    @JvmField val message = body
    /** The names ServerMessageItem reads a message by. */
    @JvmField val c = author; @JvmField val d = avatarUrl; @JvmField val e = body; @JvmField val f = imageUrl; @JvmField val g = type
    /**
     * These fields are set in the class body, so copy() recomputes them from the copied
     * constructor fields. h is the creation time, i the reply reference, j the reactions, k the
     * edited mark and l the pinned mark.
     */
    @JvmField val h = createdAt; @JvmField val i = replyTo; @JvmField val j = reactions; @JvmField val k = edited; @JvmField val l = pinned
    /**
     * r and s repeat the image size; a 640 by 480 image gives r 640 and s 480.
     */
    @JvmField val r = imageWidth; @JvmField val s = imageHeight
}

/** The message a chat message answers: its id, author's name ([b]) and text ([c]). */
class ReplyRef(val id: String, @JvmField val b: String, @JvmField val c: String)

/** Where a chat message goes: the channel's id and type. */
data class ShareInfo(val id: String, val type: String)

/** A forum's place in the navigator's stack: the forum ([kind], its channel [targetId], [title], [subtitle] its server's id) or, with
 * [composing] false and [inThread] true, one of its threads ([postText] its id, [postName] its opening post). */
data class PostDraft(val kind: Int, val targetId: String, val title: String, val subtitle: String, val composing: Boolean, val inThread: Boolean,
                     val postText: String, val postName: String) {
    /** The route that shows it: the thread's chat, else the forum. */
    val route get() = "channel/$subtitle/" + postText.ifEmpty { targetId }
}
