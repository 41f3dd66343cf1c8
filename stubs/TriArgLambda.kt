// A draggable's per-delta step: drags its DragScope by the delta along the axis (negated when reversed).
package unnamed

import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.Orientation

class TriArgLambda(private val scope: DragScope?, private val handler: DragHandler?, private val axis: Orientation?, index: Int) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        val delta = (event as GestureDelta).delta
        val along = if (axis === Orientation.Vertical) delta.y else delta.x
        scope!!.dragBy(if (handler!!.reversed) -along else along)
        return Unit
    }
}
