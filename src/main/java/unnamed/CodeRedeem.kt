/*
 * Bridges for compiled callers that join a server with a code. Each wraps a suspend call in a
 * lambda and starts it on the caller's continuation, returning either the result or the suspension
 * marker. A shared counter state records joins made through codes. updateState writes a new value,
 * which recomposes anything that reads it.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Joins a server by its id with its code (CodeCheckCoroutine's first way), as compiled code calls it: the error text, "" when
 * joined, the "needs code" marker when the server asks for one. */
fun ServerApi.redeemCode(session: NavigationController, serverId: String, code: String, continuation: Continuation): Any? =
    suspend { joinServer(session, serverId, code) }.startCoroutineUninterceptedOrReturn(continuation)

/** Joins the server of an invite code with the server's code (CodeCheckCoroutine's second way): the joined server's id and the
 * error text as [Pair.first] and [Pair.second]. */
fun ServerApi.redeemCampaign(session: NavigationController, invite: String, code: String, continuation: Continuation): Any? = suspend {
    // The invite goes as "code" and the server's own code goes as "password".
    val reply = ApiService.request("/api/srv/join", buildJsonObject { put("token", session.token); put("code", invite); put("password", code) })
    // The error "needs-code" becomes the same text prefixed with a NUL character. Other errors,
    // including the fallback "Couldn't join.", pass through unchanged.
    Pair(reply.getString("id"), error(reply, "Couldn't join.").let { if (it == "needs-code") "\u0000needs-code" else it })
}.startCoroutineUninterceptedOrReturn(continuation)

/** A server joined through a code: its id and name. */
data class CampaignEvent(val serverId: String, val name: String)

/** Counts the servers joined through codes in this run; the server list reloads when it changes. */
object SharedCounter {
    @JvmField val count = CounterState()
}

class CounterState {
    var value: Any by mutableStateOf(0)
    /**
     * old is ignored and the new value replaces it outright. Under mutableStateOf's default
     * structural policy, setting an equal value notifies no one.
     */
    fun updateState(old: Any?, new: Any) { value = new }
}
