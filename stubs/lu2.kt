// Compose UI's Placeable.PlacementScope under the obfuscated name the files use; j = place(placeable, x, y).
package unnamed

import androidx.compose.ui.layout.Placeable

class lu2(val scope: Placeable.PlacementScope) {
    companion object {
        @JvmStatic fun j(handler: lu2, child: mu2, x: Int, y: Int) = with(handler.scope) { child.real.place(x, y) }
    }
}
