/*
 * Runs the owner's repeater toward 1.0 with the given spec, with a ResetAction that wraps the
 * callback as its action. The owner's flag is cleared whether that run finishes, throws or is
 * cancelled.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.CoroutineScope

private class FlagResetWorker(
    private val enabled: Boolean,
    private val owner: ResetOwner,
    private val spec: AnimationSpec<Float>,
    private val callback: (Float) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val actionLock = owner.flag
        val repeater = owner.repeater

        try {
            if (enabled) {
                repeater.delay(0.0f)
            }
            val task = ResetAction(callback, owner, 0)

            repeater.run(1.0f, spec, action = task)
        } finally {
            // The flag is cleared however the run ends.
            actionLock.value = false
        }
    }
}
