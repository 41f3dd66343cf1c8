// kotlinx.coroutines builders (MutableStateFlow) under the renamed name the files use.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

object CoroutineLauncher {
    @JvmStatic fun <T> stateFlow(value: T) = MutableStateFlow(value)
}
