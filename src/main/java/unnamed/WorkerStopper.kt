/*
 * Mode 0 runs the worker's flow at Default priority, and any value other than 0 or 1 runs it at
 * UserInput priority. Mode 1 only clears the worker's flags, and only when enabled is false.
 */
package unnamed

import androidx.compose.foundation.MutatePriority

class WorkerStopper(
    private val worker: LoadingStateController,
    private val dispatchMode: Byte,
) {
    suspend fun run(enabled: Boolean) {
        when (dispatchMode.toInt()) {
            0 -> {
                worker.runFlow(MutatePriority.Default)
            }

            1 -> {
                if (!enabled) {
                    worker.clearFlags()
                }
            }

            else -> {
                worker.runFlow(MutatePriority.UserInput)
            }
        }
    }
}
