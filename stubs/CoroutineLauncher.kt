// kotlinx.coroutines builders (MutableStateFlow, withContext, launch, launchIn) under the renamed name the files use.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object CoroutineLauncher {
    @JvmStatic fun <T> stateFlow(value: T) = MutableStateFlow(value)
    suspend fun <T> awaitFirst(flow: kotlinx.coroutines.flow.Flow<T>, predicate: suspend (T) -> Boolean) = flow.first(predicate)

    /** CoroutineScope.launch; a null context or start is the default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun launch(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?,
                          block: Any, mask: Int): kotlinx.coroutines.Job =
        scope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext, start ?: kotlinx.coroutines.CoroutineStart.DEFAULT,
            block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

    /** withContext(context, block) as compiled code calls it: with the caller's continuation. */
    @JvmStatic fun withContext(context: kotlin.coroutines.CoroutineContext, block: suspend (kotlinx.coroutines.CoroutineScope) -> Any?, c: Continuation): Any? =
        suspend { kotlinx.coroutines.withContext(context) { block(this) } }.startCoroutineUninterceptedOrReturn(c)

    /** withContext(context, task): the DM image upload's result, the stored image or null. */
    suspend fun runOn(context: kotlin.coroutines.CoroutineContext, task: ImageUploadTask): UploadedImage? =
        kotlinx.coroutines.withContext(context, task as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as UploadedImage?

    /** CoroutineScope.launch(context, start) of an AwaitAction. */
    @JvmStatic fun launchIn(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext, start: kotlinx.coroutines.CoroutineStart, action: AwaitAction) =
        scope.launch(context, start) { action.run(this) }
}
