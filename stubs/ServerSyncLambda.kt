// The server screen's suspend lambda (kotlin SuspendLambda) under the renamed name the files use: hands the server state to its callback.
package unnamed

import kotlinx.coroutines.CoroutineScope

class ServerSyncLambda(private val session: NavigationController, private val onSync: (Any?, Any?) -> Any?, private val server: SrvState,
                       continuation: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (onSync as suspend (Any?) -> Any?).invoke(server)
    }
}
