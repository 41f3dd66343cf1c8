// Compose foundation-layout's SizeNode (the node behind sizeIn/size/width/height): measures its child within
// its min/max bounds in dp (NaN: bound not given); with enforceIncoming the incoming constraints win.
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.dp

class SizeNode : Builder(), LayoutModifierNode {
    @JvmField var minWidth = Float.NaN
    @JvmField var minHeight = Float.NaN
    @JvmField var maxWidth = Float.NaN
    @JvmField var maxHeight = Float.NaN
    @JvmField var enforceIncoming = true

    /**
     * Only measure is overridden here, unlike Compose's SizeNode, which also overrides the
     * intrinsic size queries to keep the child's intrinsics within these bounds.
     */
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        fun px(v: Float, none: Int) = if (v.isNaN()) none else v.dp.roundToPx().coerceAtLeast(0)
        val maxW = px(maxWidth, Constraints.Infinity)
        val maxH = px(maxHeight, Constraints.Infinity)
        val minW = px(minWidth, 0).coerceAtMost(maxW)
        val minH = px(minHeight, 0).coerceAtMost(maxH)
        val c = if (enforceIncoming) constraints.constrain(Constraints(minW, maxW, minH, maxH)) else Constraints(
            if (minWidth.isNaN()) constraints.minWidth.coerceAtMost(maxW) else minW,
            if (maxWidth.isNaN()) constraints.maxWidth.coerceAtLeast(minW) else maxW,
            if (minHeight.isNaN()) constraints.minHeight.coerceAtMost(maxH) else minH,
            if (maxHeight.isNaN()) constraints.maxHeight.coerceAtLeast(minH) else maxH)
        val p = measurable.measure(c)
        return layout(p.width, p.height) { p.placeRelative(0, 0) }
    }
}
