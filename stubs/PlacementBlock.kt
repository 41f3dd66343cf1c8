// Compose UI's placement block of a layout that measured its child extra pixels wider than itself: the child goes
// centred, extra / 2 past each side.
package unnamed

import androidx.compose.ui.layout.Placeable.PlacementScope

class PlacementBlock(private val placeable: Placeable, private val extra: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) : (PlacementScope) -> Unit {
    override fun invoke(scope: PlacementScope) = with(scope) { placeable.placeable.place(-extra / 2, 0) }
}
