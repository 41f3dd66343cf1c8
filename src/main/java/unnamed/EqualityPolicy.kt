/*
 * Sends chat-server requests (edit, send, approve a join request, reorder channels, open a server)
 * as JSON bodies that carry the session token, and turns each reply into error text where "" means
 * success. editMessage and the extension functions await ApiService.request directly. sendMessage
 * is a hand-built state machine around ApiService.post: it stores its step in a
 * TransitionContinuation2 and re-enters on resumption. reply and ServerApi.error share the work of
 * turning a reply into that error text, each with a fallback message.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Chat messages (the members TweetPoster's sendOrEditMessage calls): each returns the server's error text, "" when it went through. */
object EqualityPolicy {
    /**
     * Sends the edit and passes the reply through reply, so "" means the edit went through.
     */
    suspend fun editMessage(session: NavigationController, messageId: String, text: String): String =
        reply(ApiService.request("/api/srv/message/edit", buildJsonObject { put("token", session.token); put("messageid", messageId); put("text", text) }))

    /**
     * The JvmName keeps this function's JVM signature from clashing with the state-machine
     * overload below, which takes the same parameters plus a Continuation.
     */
    @JvmName("sendMessageSuspending")
    suspend fun sendMessage(session: NavigationController, channelId: String, text: String, replyTo: String, upload: Attachment?, type: String): String =
        suspendCoroutineUninterceptedOrReturn<String> { sendMessage(session, channelId, text, replyTo, upload, type, it as Continuation) }

    /** The state machine of [sendMessage]; its saved state is a TransitionContinuation2, which re-enters it on resumption. */
    fun sendMessage(session: NavigationController?, channelId: String?, text: String?, replyTo: String?, upload: Attachment?, type: String?,
                    continuation: Continuation): Any? {
        // Reuses the continuation only when it is this function's own TransitionContinuation2 with
        // the top bit of label set, and clears that bit so label holds the step. For example,
        // Int.MIN_VALUE + 1 becomes 1. Any other continuation is wrapped in a new
        // TransitionContinuation2.
        val state = if (continuation is TransitionContinuation2 && continuation.label and Int.MIN_VALUE != 0) {
            continuation.apply { label -= Int.MIN_VALUE }
        } else TransitionContinuation2(this, continuation)
        // Step 0 sends the request. Step 1 runs after resumption and reads the reply saved in
        // state.result.
        val result = if (state.label == 0) {
            // The step is advanced before posting, so when the post resumes later it enters the
            // else branch instead of sending again.
            state.label = 1
            ApiService.post("/api/srv/message/send", buildJsonObject {
                put("token", session!!.token); put("channelid", channelId); put("text", text); put("replyto", replyTo); put("type", type)
                // Without an upload the "song" field is sent as "".
                put("song", upload?.url.orEmpty())
            }, state).also { if (it === COROUTINE_SUSPENDED) return it }
        } else {
            ResultUtils.throwOnFailure(state.result)
            state.result
        }
        // Both steps end here. A result that is not a JsonObject throws a ClassCastException.
        return reply(result as kotlinx.serialization.json.JsonObject)
    }

    /**
     * Success only when "success" is the text "true". Otherwise it returns the server's message,
     * or "Couldn't send." when that message is empty.
     */
    private fun reply(result: kotlinx.serialization.json.JsonObject) =
        if (result.getString("success") == "true") "" else result.getString("message").ifEmpty { "Couldn't send." }

    /** WorkManager's Operation.SUCCESS state, as DeferredAction's traced block reports it. */
    @JvmField val SUCCESS = ResultSuccess()
}

/** Approves a request to join: the new member's id and the error text ("" when it went through). */
suspend fun EqualityPolicy.approveInvite(session: NavigationController, serverId: String, inviteId: String): Pair<String, String> {
    // The id is read even when the approval fails, so callers check the error text before using
    // it.
    val reply = ApiService.request("/api/srv/invite/approve", buildJsonObject { put("token", session.token); put("serverid", serverId); put("inviteid", inviteId) })
    return Pair(reply.getString("id"), ServerApi.error(reply, "Couldn't approve."))
}

/** Saves the order of a category's channels; the error text, "" when saved. */
suspend fun EqualityPolicy.reorderChannels(session: NavigationController, categoryId: String, channels: List<CategoryItem>): String =
    ServerApi.error(ApiService.request("/api/srv/channel/order", buildJsonObject {
        // The order is sent as a JSON array of channel ids in list order; an empty list sends [].
        put("token", session.token); put("categoryid", categoryId); put("order", kotlinx.serialization.json.JsonArray(channels.map { kotlinx.serialization.json.JsonPrimitive(it.id) }))
    }), "Couldn't save the order.")

/** Loads a server's full state, or null and the error text. */
suspend fun EqualityPolicy.openServer(session: NavigationController, serverId: String): Pair<SrvState?, String> {
    // The request is awaited before any parsing, and every failure is reported through the error
    // text.
    val reply = ApiService.request("/api/srv/get", buildJsonObject { put("token", session.token); put("serverid", serverId) })
    val error = ServerApi.error(reply, "Couldn't open the server.")
    // The server is parsed only when there is no error. A success reply without a "server" object
    // makes the cast throw.
    return Pair(if (error.isEmpty()) srvStateFromJson(reply["server"] as kotlinx.serialization.json.JsonObject) else null, error)
}
