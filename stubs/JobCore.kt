// Stands in for kotlinx.coroutines' JobSupport as a blocking wait reads it: state() is IncompleteState until the job ends, then FailedState for a failure, else the job's value; initParentJob ties it to a parent (cancelled with it).
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

abstract class JobCore {
    @JvmField val done = CompletableDeferred<Any?>()

    /**
     * The parent's failure or cancellation reaches this job only once the parent has completed. In
     * kotlinx.coroutines a child is cancelled as soon as its parent starts cancelling, and a
     * child's failure also cancels its parent.
     */
    fun initParentJob(parent: Job?) { parent?.invokeOnCompletion { if (it != null) done.completeExceptionally(it) } }

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun state(): Any? = if (!done.isCompleted) IncompleteState else done.getCompletionExceptionOrNull()?.let { FailedState(it) } ?: done.getCompleted()
}
