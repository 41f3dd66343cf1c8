// Compose's scroll/drag state flags and blocks (in progress; last run still settling; the run's block and the stopper's empty block)
// under the renamed names the files use.
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.MutatePriority

class LoadingFlags(initial: Boolean) {
    @JvmField val loading = mutableStateOf(initial)
    @JvmField val refreshing = mutableStateOf(initial)
}

/** The block a stop runs: nothing, it only takes the mutex from the running one. */
class ReleaseCallback(controller: LoadingStateController, completion: Any?) : suspend () -> Unit {
    override suspend fun invoke() {}
}

/** Marks the controller loading while [block] runs. */
class LoadingAction(private val controller: LoadingStateController, private val block: suspend () -> Unit, priority: MutatePriority, completion: Any?) : suspend () -> Unit {
    override suspend fun invoke() {
        controller.loadingFlags.loading.value = true
        try { block() } finally { controller.loadingFlags.loading.value = false }
    }
}

