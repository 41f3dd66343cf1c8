// A merged suspend lambda class of the first commit; here only case 10: waits for the job and gives its value (its failure is thrown).
package unnamed

class AwaitJobBlock(private val job: JobCore, completion: Any?, kind: Byte) {
    suspend fun run() = job.done.await()
}
