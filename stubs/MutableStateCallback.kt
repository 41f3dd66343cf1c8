// A handler that stores what it is given (a tap position) in a state, under the renamed name ComposeLambdaImpl uses.
package unnamed

import androidx.compose.runtime.MutableState

class MutableStateCallback(private val state: MutableState<Any?>, kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any { state.value = value; return Unit }
}
