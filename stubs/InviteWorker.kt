// The two workers ImageUploadTask's case 3 launches; their bodies are not in the first commit and nothing in the app runs case 3.
package unnamed

class InviteWorker(private val request: InviteRequest, private val options: InviteOptions, completion: Any?, private val kind: Byte) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Unit = TODO("invite worker $kind")
}
