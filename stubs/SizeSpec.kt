// Compose's Alignment.Vertical under the renamed name RemoteActionContent uses.
package unnamed

import androidx.compose.ui.Alignment

class SizeSpec(private val alignment: Alignment.Vertical) {
    fun position(size: Int, space: Int): Int = alignment.align(size, space)
}
