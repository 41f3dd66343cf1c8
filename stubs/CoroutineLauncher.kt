// kotlinx.coroutines builders (MutableStateFlow) under the renamed name the files use.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

object CoroutineLauncher {
    @JvmStatic fun <T> stateFlow(value: T) = MutableStateFlow(value)
    suspend fun <T> awaitFirst(flow: kotlinx.coroutines.flow.Flow<T>, predicate: suspend (T) -> Boolean) = flow.first(predicate)
}
