// Compose's scroll/drag mutate call (MutatorMutex.mutate(priority) { block }) run in its own scope, as the state classes build it.
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.MutatePriority

class MutateBlock(private val priority: MutatePriority, private val mutex: MutatorMutex, private val block: suspend () -> Unit, completion: Any?, index: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ProfileImageUploadCoroutine().mutateWithPriority(scope, priority, mutex, block)
}
