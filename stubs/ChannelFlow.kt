// Compose foundation's detectDragGestures after its first down (seen on the Initial pass), run with the caller's continuation:
// without the touch slop the down is consumed and the drag starts at once; else the slop is awaited. onStart(down, slop change,
// overslop), onDrag(change, amount) per move, then onEnd(up) or onCancel when another detector took the pointer.
package unnamed

import androidx.compose.foundation.gestures.awaitDragOrCancellation
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.positionChange
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

object ChannelFlow {
    fun run(scope: AwaitPointerEventScope, initialDown: PointerInputChange, onStart: ((PointerInputChange, PointerInputChange, Offset) -> Unit)?, awaitSlop: (() -> Boolean)?, onDrag: ((Any?, Any?) -> Any?)?,
            onCancel: (() -> Unit)?, onEnd: ((PointerInputChange) -> Unit)?, c: Continuation): Any? {
        val body: suspend AwaitPointerEventScope.() -> Unit = { drag(initialDown, onStart!!, awaitSlop!!, onDrag!!, onCancel!!, onEnd!!) }
        return body.startCoroutineUninterceptedOrReturn(scope, c)
    }

    private suspend fun AwaitPointerEventScope.drag(initialDown: PointerInputChange, onStart: (PointerInputChange, PointerInputChange, Offset) -> Unit, awaitSlop: () -> Boolean, onDrag: (Any?, Any?) -> Any?,
                                          onCancel: () -> Unit, onEnd: (PointerInputChange) -> Unit) {
        val slop = awaitSlop()
        if (!slop) initialDown.consume()
        val down = awaitFirstDown(requireUnconsumed = false)
        var overSlop = Offset.Zero
        var change: PointerInputChange? = initialDown
        if (slop) do {
            change = awaitTouchSlopOrCancellation(down.id) { moved, over -> moved.consume(); overSlop = over }
        } while (change != null && !change.isConsumed)
        if (change == null) return
        onStart(down, change, overSlop)
        onDrag(change, overSlop)
        while (true) {
            val next = awaitDragOrCancellation(change!!.id) ?: return onCancel()
            if (!next.pressed) return onEnd(next)
            onDrag(next, next.positionChange())
            next.consume()
            change = next
        }
    }
}
