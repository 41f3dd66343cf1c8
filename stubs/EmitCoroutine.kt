// The block a ProgressEmitter runs on its dispatcher: hands the value to the target.
package unnamed

import kotlinx.coroutines.CoroutineScope

class EmitCoroutine(private val value: Float, private val emitter: ProgressEmitter, private val target: ProgressTarget, completion: Continuation?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = target.update(value)
}
