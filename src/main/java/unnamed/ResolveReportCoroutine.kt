/*
 * Resolves one report on the server, sending action 0 (delete) when kind is 0 and 1 otherwise. It
 * then notifies the listener and increments countState.
 */
package unnamed

import androidx.compose.runtime.MutableState

class ResolveReportCoroutine(
    private val session: NavigationController,
    private val listener: (String, String) -> Unit,
    private val report: ReportRef,
    private val countState: MutableState<Int>,
    private val kind: Byte,
) {

    suspend fun run() {
        val isDelete = kind.toInt() == 0
        val result = ServerApi.post(
            session,
            "/api/srv/report/resolve",
            ResolveRequest(report, (if (isDelete) 0 else 1).toByte()),
        )
        val action = if (isDelete) "Message deleted." else "Report dismissed."
        // The cast throws if the result's second element is not a String, and the count is then
        // not incremented.
        listener(result.second as String, action)
        countState.value = countState.value + 1
    }
}
