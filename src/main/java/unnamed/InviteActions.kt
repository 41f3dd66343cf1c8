/*
 * Turns invite and join replies into UI state. am0 is the invite card's button. A member goes
 * straight to the server route. A private server that needs a password opens the code dialog. Any
 * other case goes to LinkEmbedsKt.joinServer. jm0 posts the join and reads the reply through
 * joinError. The result then flows into the joining, dialog, error and reload states, which am0
 * and the dialog parts also hold. im0 fetches the card's details into info.
 */
package unnamed

import unnamed.runtime.zf2

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** The server's reply as an error text: "" when it went through; the "needs a code" marker when the server asks for one. */
private fun joinError(reply: JsonObject) = when {
    // success is checked first, so a reply that sets both success and needsPassword counts as
    // joined.
    reply.getBoolean("success") -> ""
    // jm0 compares against this exact marker, so both places must keep the same text.
    reply.getBoolean("needsPassword") -> "\u0000needs-code"
    else -> reply.getString("message").ifEmpty { "Could not join." }
}

/** Looks up an invite (or server) code for its card: `/api/srv/invite/info`; the reply goes to [info]. */
class im0(val isServerCode: Boolean, val code: String, val session: zf2, val info: zf2, unused: Any?) : o41 {
    override suspend fun run(scope: CoroutineScope) {
        // With no session profile, an empty token is still sent rather than skipping the request.
        val token = (session.value as ProfileData?)?.token.orEmpty()
        info.value = ol1(ApiService.request("/api/srv/invite/info", buildJsonObject { put("token", token); put("code", code) }))
    }
}

/** Joins the server of an invite (with the entered code of a private server): `/api/srv/join`. */
class jm0(val isServerCode: Boolean, val account: ProfileData, val serverId: String, val enteredCode: String, val code: String,
          val navigator: zg2, val serverName: String, val joining: zf2, val dialog: zf2, val error: zf2, val reload: zf2,
          unused: Any?) : o41 {
    override suspend fun run(scope: CoroutineScope) {
        val reply = ApiService.request("/api/srv/join", buildJsonObject {
            put("token", account.token); put("code", code); put("id", serverId); put("password", enteredCode)
        })
        val err = joinError(reply)
        // joining is cleared before the branch, so the button leaves its busy state on every
        // outcome, the error case included.
        joining.value = false
        when {
            err.isEmpty() -> {
                dialog.value = false
                // The counter only ever grows; for example 2 becomes 3. This needs reload to
                // already hold an Int.
                reload.value = (reload.value as Int) + 1
            }
            err == "\u0000needs-code" -> dialog.value = true
            else -> error.value = err
        }
    }
}

/** The invite card's button: opens the server when a member, asks for the code of a private server, else joins. */
class am0(val isMember: Boolean, val navigator: zg2, val server: ol1?, val serverName: String, val isPrivate: Boolean,
          val needsPassword: Boolean, val session: zf2, val error: zf2, val showCodeDialog: zf2, val scope: tb0,
          val joining: zf2, val isServerCode: Boolean, val code: String, val reload: zf2) : () -> Any? {
    override fun invoke(): Any {
        when {
            // The member path never calls the API; it only builds the route from the server's id.
            isMember -> navigator.real.open("server/" + (server?.real?.getString("id") ?: ""))
            // Both flags must be set. A private server without needsPassword falls through and
            // joins with an empty code.
            isPrivate && needsPassword -> showCodeDialog.value = true
            else -> LinkEmbedsKt.joinServer(server, scope, session, joining, error, isServerCode, code, navigator, serverName,
                showCodeDialog, reload, "")
        }
        return Unit
    }
}

/** Loads a gift's details for its card (ServerActionCoroutine#4: `/api/nitro/gift/info`); the reply goes to [info]. */
class s5(val code: String, val session: zf2, val info: zf2, unused: Any?) : o41 {
    override suspend fun run(scope: CoroutineScope) {
        // Delegates to ServerActionCoroutine in the caller's coroutine, so the fetch finishes
        // before run returns.
        ServerActionCoroutine(code, session, info, null).run(scope)
    }
}
