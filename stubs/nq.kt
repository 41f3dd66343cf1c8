// Compose foundation's Box: its measure policy (c) and an empty Box (a), under the obfuscated name LinkEmbedsKt uses.
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object nq {
    @JvmStatic fun c(align: Alignment, propagateMinConstraints: Boolean): u02 = u02.Box(BoxDefaults.rememberBox(align, propagateMinConstraints).real)
    @JvmStatic fun a(modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) = BoxDefaults.box(modifier, composer, changed)
    /** Box's placeInBox: places the child at the box's alignment in a box of that size (a child's own Modifier.align is foundation-internal parent data, not read here). */
    @JvmStatic fun d(scope: lu2, child: mu2, measurable: q02, layoutDirection: androidx.compose.ui.unit.LayoutDirection, boxWidth: Int, boxHeight: Int, alignment: Alignment) {
        val position = alignment.align(androidx.compose.ui.unit.IntSize(child.real.width, child.real.height), androidx.compose.ui.unit.IntSize(boxWidth, boxHeight), layoutDirection)
        with(scope.scope) { child.real.place(position) }
    }
}
