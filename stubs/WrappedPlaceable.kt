// Compose UI's Placeable as the column and box placers hold it: its width and parentData.
package unnamed

import androidx.compose.ui.layout.Placeable

class WrappedPlaceable(@JvmField val real: Placeable) {
    @JvmField val width = real.width
    val parentData get() = real.parentData
}
