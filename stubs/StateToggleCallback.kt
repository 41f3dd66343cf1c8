// A tap handler that flips a boolean state (ComposeLambdaImpl#3 remembers one per state).
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class StateToggleCallback(private val state: State<*>, kind: Byte) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(offset: Any?): Any { (state as MutableState<Any?>).value = state.value != true; return Unit }
}
