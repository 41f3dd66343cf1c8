// kotlinx.coroutines builders (MutableStateFlow, withContext) under the renamed name the files use.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object CoroutineLauncher {
    @JvmStatic fun <T> stateFlow(value: T) = MutableStateFlow(value)
    suspend fun <T> awaitFirst(flow: kotlinx.coroutines.flow.Flow<T>, predicate: suspend (T) -> Boolean) = flow.first(predicate)

    /** withContext(context, block) as compiled code calls it: with the caller's continuation. */
    @JvmStatic fun withContext(context: kotlin.coroutines.CoroutineContext, block: suspend (kotlinx.coroutines.CoroutineScope) -> Any?, c: Continuation): Any? =
        suspend { kotlinx.coroutines.withContext(context) { block(this) } }.startCoroutineUninterceptedOrReturn(c)
}
