// Compose's Alignment.Horizontal under the renamed name RemoteActionContent uses.
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

class IconPainter(private val alignment: Alignment.Horizontal) {
    fun position(size: Int, space: Int, direction: LayoutDirection): Int = alignment.align(size, space, direction)
}
