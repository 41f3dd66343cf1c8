/*
 * Adapters that let compiled callers reach the app's models under other names. Type aliases and
 * extension properties only rename existing types and fields. FormBodyLambda fills a
 * channel-create request body from two form states. load starts LyricsRepository.loadLyrics on a
 * continuation the caller supplies. parseUser turns a user JSON object into a HeaderProfile. None
 * of them keep state of their own, and each reads what it is given at the moment it is called.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.JsonObject

/** A channel being edited (ChannelActionCoroutine#3). */
typealias ChannelDraft = CategoryItem

/** The server a channel is created in (ChannelActionCoroutine#4). */
typealias ChannelTemplate = SrvState

/** The post a reply answers (ChannelActionCoroutine#1). */
typealias ReplyTarget = ReactionItem

/**
 * tweetId and username are plain aliases of id and handle and add no checks or conversions.
 */
val ReactionItem.tweetId: String get() = id
val ReactionItem.username: String get() = handle

/** The body of a new channel (ChannelActionCoroutine#0): its server, type, trimmed name, and private when set. */
class FormBodyLambda(val serverId: String, val type: String, val name: MutableState, val private: MutableState, kind: Byte) : (JsonObjectBuilder) -> Unit {
    /**
     * The form states are read when the body is built, so the request carries whatever the fields
     * hold at that moment. name must hold a String and private a Boolean, or the casts throw.
     */
    override fun invoke(json: JsonObjectBuilder) {
        json.put("serverId", serverId)
        json.put("type", type)
        json.put("name", (name.value as String).trim())
        // When private is off the key is left out entirely rather than sent as false.
        if (private.value as Boolean) json.put("private", true)
    }
}

/** [LyricsRepository.loadLyrics] as compiled code calls it, with the caller's continuation. */
fun LyricsRepository.load(tweetId: String, force: Boolean, anonId: String, continuation: Continuation<Any?>): Any? =
    suspend { loadLyrics(tweetId, force, anonId) }.startCoroutineUninterceptedOrReturn(continuation)

/** The shared start time of each line. */
val LyricsResult.status get() = times
/** How many listeners mapped the song. */
val LyricsResult.metadata get() = mappers
/** The lyrics' owner. */
val LyricsResult.notes get() = owner
/** The user's own tap count per line. */
val LyricsResult.timings get() = mineCount

/** The signed-in session's flow. */
val SessionStore.session get() = profile

/** A user's name, bio and header (its framing: x and y position in percent, zoom) as /json/get/me gives them. */
data class HeaderProfile(val displayName: String, val bio: String, val headerOffsetX: Float, val headerOffsetY: Float, val headerScale: Float, val headerUrl: String)

/** The user's name, bio and header; a missing user gives empty texts, no header and the centred framing. */
fun HeaderEditor.parseUser(user: JsonObject?): HeaderProfile {
    if (user == null) return HeaderProfile("", "", 50f, 50f, 0f, "")
    val header = HeaderConfig.fromJson(user)
    /**
     * The header position and zoom come from HeaderConfig.fromJson over the whole user object, and
     * the URL comes from build. The name and bio both pass through decodeHtml before they are
     * stored.
     */
    return HeaderProfile(user.getString("displayname").decodeHtml(), user.getString("bio").decodeHtml(), header.posX, header.posY, header.zoom, build(user))
}
