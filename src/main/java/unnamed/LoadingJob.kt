/*
 * Adapts LoadingStateController.runFlow to o41's suspend run, at MutatePriority.Default, inside
 * whatever coroutine calls run.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope

/** Kind 0: runs the controller's loading flow (at default priority). */
class LoadingJob(private val controller: LoadingStateController, unused: Any?, kind: Byte) : o41 {
    override suspend fun run(scope: CoroutineScope) {
        controller.runFlow(MutatePriority.Default)
    }
}
