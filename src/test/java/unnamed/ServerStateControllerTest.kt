/*
 * Checks how a stopper works with priority-ordered mutation on the controller's shared
 * MutatorMutex. The first test holds the mutex with a coroutine that never ends by itself, then
 * shows a higher-priority stop cancelling it while a lower-priority stop is refused. The second
 * test shows that run(true) leaves a set refreshing flag alone and run(false) clears it.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ServerStateControllerTest {

    @Test
    fun stopperTakesTheMutexFromALowerPriorityRunOnly() = runBlocking {
        val controller = LoadingStateController(MutatorMutex())
        val started = CompletableDeferred<Unit>()
        // UNDISPATCHED runs the body at once up to its first suspension, and awaiting started
        // confirms the mutex is held before any stop is tried.
        val holder = async(start = CoroutineStart.UNDISPATCHED) {
            runCatching { ProfileImageUploadCoroutine().mutateWithPriority(this, MutatePriority.Default, controller.mutatorMutex) { started.complete(Unit); awaitCancellation() } }
        }
        started.await()
        // A user-input stop cancels the default-priority run and leaves the controller idle.
        WorkerStopper(controller, 2).run(true)
        holder.join()
        // The Deferred counts as cancelled even though runCatching swallowed the
        // CancellationException, because the job itself was cancelled.
        assertTrue(holder.isCancelled)
        assertFalse(controller.isLoading())

        val again = CompletableDeferred<Unit>()
        val userRun = async(start = CoroutineStart.UNDISPATCHED) {
            runCatching { ProfileImageUploadCoroutine().mutateWithPriority(this, MutatePriority.UserInput, controller.mutatorMutex) { again.complete(Unit); awaitCancellation() } }
        }
        again.await()
        // A default stop cannot take over from a user-input run.
        val stop = runCatching { WorkerStopper(controller, 0).run(true) }
        assertEquals("Current mutation had a higher priority", stop.exceptionOrNull()?.message)
        // userRun has to be cancelled here: its body waits forever, and runBlocking does not
        // return while a child is still active.
        userRun.cancel()
        yield()
    }

    @Test
    fun disabledStopperClearsOnlyTheRefreshingFlag() = runBlocking {
        val controller = LoadingStateController(MutatorMutex())
        controller.loadingFlags.refreshing.value = true
        assertTrue(controller.isLoading())
        WorkerStopper(controller, 1).run(true)
        assertTrue(controller.isLoading())
        WorkerStopper(controller, 1).run(false)
        assertFalse(controller.isLoading())
    }
}
