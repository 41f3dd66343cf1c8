/*
 * Sends a report of a chat message to /api/srv/report with the session token, the selected server
 * id (empty when none), the message id and the reason.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Reports a chat message of the opened server with a reason: busy while it runs, then the outcome in [status]. */
object MessageReports {
    @JvmStatic fun report(scope: CoroutineScope, busy: androidx.compose.runtime.MutableState<Any?>, status: androidx.compose.runtime.MutableState<Any?>,
                          session: ProfileData, message: ReportRequest, reason: String) {
        busy.value = true
        scope.launch {
            val reply = ApiService.request("/api/srv/report", buildJsonObject {
                put("token", session.token); put("serverid", SelectedServerHolder.selectedServer.value.orEmpty()); put("messageid", message.id); put("reason", reason)
            })
            // An empty error string means success and is replaced by the thanks; busy is cleared
            // only after the reply arrives.
            status.value = ServerApi.error(reply, "Couldn't report it.").ifEmpty { "Reported. Thank you." }
            busy.value = false
        }
    }
}
