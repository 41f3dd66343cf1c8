// A merged suspend lambda class of the first commit; here only case 18: runs the block (a decompiled suspend lambda) in the scope and completes the job with its value or failure.
package unnamed

class AwaitAction(private val job: JobCore, private val block: (Any?, Any?) -> Any?, completion: Any?, kind: Byte) {
    suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            job.done.complete(block.start(scope))
        } catch (e: Throwable) {
            job.done.completeExceptionally(e)
        }
    }
}
