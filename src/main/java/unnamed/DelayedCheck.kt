/*
 * Reports a pressed pointer's position through emitter, then calls onSuccess or onFailure
 * depending on the Boolean the tracking step returns. On success it first consumes the current
 * event's changes that pass the pj2.h check. A cancellation also triggers onFailure before it is
 * rethrown.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import java.util.concurrent.CancellationException
import unnamed.gestures.l44

private class DelayedCheck(
    private val emitter: (Any?) -> Any?,
    private val onSuccess: () -> Any?,
    private val onFailure: () -> Any?,
    private val block: o41
) {
    suspend operator fun invoke(scope: AwaitPointerEventScope) {
        runCatching {
            val down = l44.b(scope, 2) as PointerInputChange
            // If no change comes back for the pressed pointer's id, the method returns without
            // calling either callback.
            val state = n80.k(scope, down.id) as PointerInputChange? ?: return
            emitter.invoke(state.position)
            val completed = n80.s(scope, state.id, lo0(block, 0.toByte())) as Boolean
            if (completed) {
                scope.currentEvent.changes.forEach { step ->
                    if (pj2.h(step as PointerInputChange)) step.consume()
                }
                onSuccess.invoke()
            } else onFailure.invoke()
        }.onFailure { error ->
            if (error is CancellationException) {
                onFailure.invoke()
                throw error
            }
            throw error
        }
    }
}
