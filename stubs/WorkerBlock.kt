// A background job's block as a task runs it.
package unnamed

import kotlinx.coroutines.CoroutineScope

class WorkerBlock(private val job: BackgroundJob, continuation: Any?) {
    suspend fun run(scope: CoroutineScope) = job.block(scope)
}
