// Compose UI's Placeable.PlacementScope as the column and box placers hold it; place(scope, placeable, x, y).
package unnamed

import androidx.compose.ui.layout.Placeable

class WrappedPlacementScope(val scope: Placeable.PlacementScope) {
    companion object {
        @JvmStatic fun place(handler: WrappedPlacementScope, child: WrappedPlaceable, x: Int, y: Int) = with(handler.scope) { child.real.place(x, y) }
    }
}
