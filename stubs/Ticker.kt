// Compose foundation's tap gesture steps as the files call them with their continuation: awaitFirstDown (initial: pass
// and requireUnconsumed given; awaitDown: mask 3, both defaulted), waitForUpOrCancellation (awaitRelease), the no-press
// marker (NOOP), and launching a step once the gesture's reset job is done (launchHandler).
package unnamed

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

object Ticker {
    val NOOP: suspend PressGestureScope.(Offset) -> Unit = {}

    fun initial(scope: AwaitPointerEventScope, requireUnconsumed: Boolean, pass: PointerEventPass, c: Continuation): Any? = l44.a(scope, requireUnconsumed, pass, c)

    fun awaitDown(scope: AwaitPointerEventScope, c: Continuation, mask: Int): Any? = l44.a(scope, true, PointerEventPass.Main, c)

    fun awaitRelease(scope: AwaitPointerEventScope, pass: PointerEventPass, c: Continuation): Any? {
        val wait: suspend AwaitPointerEventScope.() -> Any? = { waitForUpOrCancellation(pass) }
        return wait.startCoroutineUninterceptedOrReturn(scope, c)
    }

    fun launchHandler(scope: CoroutineScope?, reset: Job, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) =
        scope!!.launch { reset.join(); block() }
}
