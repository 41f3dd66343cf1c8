// Compose foundation's Box placement of one child (placeInBox), as MultiTask's reorderable box places a row.
package unnamed

import androidx.compose.ui.Alignment

object BoxPlacement {
    /** Box's placeInBox: places the child at the box's alignment in a box of that size (a child's own Modifier.align is foundation-internal parent data, not read here). */
    @JvmStatic fun placeInBox(scope: WrappedPlacementScope, child: WrappedPlaceable, measurable: WrappedMeasurable, layoutDirection: androidx.compose.ui.unit.LayoutDirection, boxWidth: Int, boxHeight: Int, alignment: Alignment) {
        val position = alignment.align(androidx.compose.ui.unit.IntSize(child.real.width, child.real.height), androidx.compose.ui.unit.IntSize(boxWidth, boxHeight), layoutDirection)
        with(scope.scope) { child.real.place(position) }
    }
}
