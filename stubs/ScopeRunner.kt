// kotlinx.coroutines' coroutineScope and a job's handle under the renamed name the files use.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

object ScopeRunner {
    /** Runs [task] in a scope of its own that completes when the task and its children do. */
    @JvmStatic fun runScoped(task: SuspendTask, continuation: Continuation): Any? =
        suspend { coroutineScope { task.run(this) } }.startCoroutineUninterceptedOrReturn(continuation)

    /** The handle a job is reached and cancelled by: the job itself. */
    @JvmStatic fun handleOf(job: Job): Job = job
}
