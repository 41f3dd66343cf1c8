/*
 * Runs pointer-gesture loops inside an AwaitPointerEventScope. collectWhileActive reruns a gesture
 * block until the given context is inactive, and waits for every pointer to lift after each pass.
 * observeSnapshots wraps one press of the first down pointer between tracker.start and
 * tracker.finish. dispatchPointers reads each event at the given pass and then at the Final pass,
 * and stores the first ending outcome in the ResultRef.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
package unnamed

import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.CoroutineContext
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

class FetchFlowCoroutine {
    suspend fun collectWhileActive(scope: AwaitPointerEventScope, receiver: CoroutineContext, block: suspend (AwaitPointerEventScope) -> Unit) {
        // The context is checked once per gesture, so the loop can only stop between gestures.
        while (receiver.isActive) {
            try {
                block(scope)
                GestureWaits.waitForAllUp(scope, PointerEventPass.Final)
            } catch (e: CancellationException) {
                // A cancellation is swallowed while the context stays active, so one aborted
                // gesture does not end the loop.
                if (!receiver.isActive) throw e // context no longer active
                // still active: wait for the pointers to lift and loop
                GestureWaits.waitForAllUp(scope, PointerEventPass.Final)
            }
        }
    }


    suspend fun observeSnapshots(scope: AwaitPointerEventScope, tracker: PressTracker) {
        val down = DownDetector.awaitFirstDown(scope)
        val downTime = down.uptime

        tracker.start()
        // Ends on the first event in which the first-down pointer is missing or no longer pressed.
        do {
            val snapshot = scope.awaitPointerEvent(PointerEventPass.Main)
        } while (snapshot.pointers.any {
                Utils.areEqual(it.id, down.id) && it.pressed
            })

        tracker.finish()
    }

    suspend fun dispatchPointers(
        scope: AwaitPointerEventScope,
        result: ResultRef,
        start: PointerEventPass
    ) {
        while (true) {
            val event = scope.awaitPointerEvent(start)
            // The checks run in order (all released, then classification 2, then consumed or out
            // of bounds), and the first match sets the result.
            if (event.pointers.all { PointerChecks.isReleased(it) }) { // every pointer released
                result.value = ReleasedResult(event.pointers[0])
                break
            }
            if (event.classification == 2) {
                result.value = CanceledResult
                break
            }
            if (event.pointers.any { it.isConsumed() || PointerChecks.isOutOfBounds(it, scope.size, scope.extendedTouchPadding) }) { // consumed or out of bounds
                result.value = ConsumedResult
                break
            }
            // The Final pass of the next event catches consumption by handlers that run after the
            // start pass.
            val final = scope.awaitPointerEvent(PointerEventPass.Final)
            if (final.pointers.any { it.isConsumed() }) { // consumed during the final pass
                result.value = ConsumedResult
                break
            }
        }
    }


}
