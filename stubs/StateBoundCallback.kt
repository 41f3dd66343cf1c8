// A tap handler that flips a boolean state, under the renamed name ComposeLambdaImpl uses.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class StateBoundCallback(private val state: State<*>, kind: Byte) : Callback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(offset: Any?): Any { (state as MutableState<Any?>).value = state.value != true; return Unit }
}
