// Compose's two-dimensional Alignment under the renamed name RemoteActionContent uses; sizes and the result are packed longs.
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

class HeaderSpec(private val alignment: Alignment) {
    fun position(size: Long, space: Long, direction: LayoutDirection): Long =
        alignment.align(IntSize((size shr 32).toInt(), size.toInt()), IntSize((space shr 32).toInt(), space.toInt()), direction).packedValue
}
