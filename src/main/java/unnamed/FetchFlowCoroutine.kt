@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
package unnamed

import java.util.concurrent.CancellationException

class FetchFlowCoroutine {
    /**
     * Runs block again after every gesture while receiver stays active.
     */
    suspend fun collectWhileActive(scope: PointerScope, receiver: TaskContext, block: suspend (PointerScope) -> Unit) {
        while (TaskContexts.isActive(receiver)) {
            try {
                block(scope)
                GestureWaits.waitForAllUp(scope, EventPass.Final)
            } catch (e: CancellationException) {
                // A cancellation while receiver is still active only ends the current gesture.
                if (!TaskContexts.isActive(receiver)) throw e // context no longer active
                // still active: wait for the pointers to lift and loop
                GestureWaits.waitForAllUp(scope, EventPass.Final)
            }
        }
    }


    suspend fun observeSnapshots(scope: PointerScope, tracker: PressTracker) {
        val down = DownDetector.awaitFirstDown(scope)
        val downTime = down.uptime

        tracker.start()
        do {
            val snapshot = scope.awaitEvent(EventPass.Main)
        } while (snapshot.pointers.any {
                Utils.areEqual(it.id, down.id) && it.pressed
            })

        tracker.finish()
    }

    suspend fun dispatchPointers(
        scope: PointerScope,
        result: ResultRef,
        start: EventPass
    ) {
        while (true) {
            val event = scope.awaitEvent(start)
            // Release is checked first, so it wins over cancel and consume in the same event.
            if (event.pointers.all { PointerChecks.isReleased(it) }) { // every pointer released
                result.value = ReleasedResult(event.pointers[0])
                break
            }
            if (event.classification == 2) {
                result.value = CanceledResult
                break
            }
            if (event.pointers.any { it.isConsumed() || PointerChecks.isOutOfBounds(it, scope.node.boundsSize, scope.touchPadding()) }) { // consumed or out of bounds
                result.value = ConsumedResult
                break
            }
            // Rereading on the Final pass catches consumption by handlers that ran after the first
            // pass.
            val final = scope.awaitEvent(EventPass.Final)
            if (final.pointers.any { it.isConsumed() }) { // consumed during the final pass
                result.value = ConsumedResult
                break
            }
        }
    }


}
