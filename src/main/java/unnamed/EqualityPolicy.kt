package unnamed

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Chat messages (the members TweetPoster's submitReport calls): each returns the server's error text, "" when it went through. */
object EqualityPolicy {
    suspend fun editMessage(session: NavigationController, messageId: String, text: String): String =
        reply(GiftApi.request("/api/srv/message/edit", buildJsonObject { put("token", session.token); put("messageid", messageId); put("text", text) }))

    suspend fun sendMessage(session: NavigationController, channelId: String, text: String, replyTo: String, upload: Attachment?, type: String): String =
        reply(GiftApi.request("/api/srv/message/send", buildJsonObject {
            put("token", session.token); put("channelid", channelId); put("text", text); put("replyto", replyTo); put("type", type)
            put("song", upload?.url.orEmpty())
        }))

    private fun reply(result: kotlinx.serialization.json.JsonObject) =
        if (result.getString("success") == "true") "" else result.getString("message").ifEmpty { "Couldn't send." }
}
