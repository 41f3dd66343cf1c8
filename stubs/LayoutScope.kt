// Compose UI's MeasureScope as LabelledButtonContent calls it: Dp.roundToPx and layout(width, height, alignmentLines, placement).
package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.dp

class LayoutScope(scope: MeasureScope) : MeasureScope by scope {
    fun toPixels(dp: Float) = dp.dp.roundToPx()
    fun layout(width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>, block: PlacementBlock) = layout(width, height, alignmentLines) { block(this) }
}
