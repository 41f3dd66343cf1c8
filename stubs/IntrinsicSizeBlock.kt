// Compose UI's DefaultIntrinsicMeasurable: measuring it gives a placeable whose size in the asked dimension is
// the wrapped measurable's min or max intrinsic (the other dimension takes the bounded max, else 0).
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.layout.IntrinsicMeasurable as Intrinsics

/**
 * The tag argument is never read; Compose's DefaultIntrinsicMeasurable takes only the measurable,
 * the min-or-max choice and the dimension.
 */
class IntrinsicSizeBlock(
    private val measurable: Intrinsics,
    private val mode: IntrinsicSizeMode,
    private val dimension: IntrinsicDimension,
    @Suppress("UNUSED_PARAMETER") tag: Byte,
) : Measurable {
    override val parentData get() = measurable.parentData

    override fun measure(constraints: Constraints): Placeable {
        val max = mode == IntrinsicSizeMode.Max
        val size = if (dimension == IntrinsicDimension.Width) IntSize(
            if (max) maxIntrinsicWidth(constraints.maxHeight) else minIntrinsicWidth(constraints.maxHeight),
            if (constraints.hasBoundedHeight) constraints.maxHeight else 0)
        else IntSize(
            if (constraints.hasBoundedWidth) constraints.maxWidth else 0,
            if (max) maxIntrinsicHeight(constraints.maxWidth) else minIntrinsicHeight(constraints.maxWidth))
        return object : Placeable() {
            init { measuredSize = size }
            override fun get(alignmentLine: AlignmentLine) = AlignmentLine.Unspecified
            override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) {}
        }
    }

    override fun minIntrinsicWidth(height: Int) = measurable.minIntrinsicWidth(height)
    override fun maxIntrinsicWidth(height: Int) = measurable.maxIntrinsicWidth(height)
    override fun minIntrinsicHeight(width: Int) = measurable.minIntrinsicHeight(width)
    override fun maxIntrinsicHeight(width: Int) = measurable.maxIntrinsicHeight(width)
}
