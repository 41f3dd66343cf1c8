// Compose foundation's tap detection, one gesture per run: waits for a press (handing it to onPress in the scope), then a release (to onTap).
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GestureBlock(private val scope: CoroutineScope?, private val state: GestureState, private val onPress: ((Any?, Any?, Any?) -> Any?)?,
                   private val onTap: ((Any?) -> Any?)?, continuation: Any?) {
    suspend fun run() {
        val pointer = state.pointer!!
        val down = pointer.awaitFirstDown()
        down.consume()
        onPress?.let { press -> scope!!.launch { suspendCoroutineUninterceptedOrReturn<Any?> { press.invoke(state, down.position, it) } } }
        val up = pointer.waitForUpOrCancellation() ?: return
        up.consume()
        onTap?.invoke(up.position)
    }
}
