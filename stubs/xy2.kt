// Compose UI's PopupPositionProvider, its calculatePosition (renamed b) taking and giving packed IntSize/IntOffset longs.
package unnamed

import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

class xy2(real: PopupPositionProvider) : PopupPositionProvider by real {
    fun b(anchor: IntRect, window: Long, direction: LayoutDirection, content: Long): Long =
        calculatePosition(anchor, IntSize((window shr 32).toInt(), window.toInt()), direction,
            IntSize((content shr 32).toInt(), content.toInt())).let { (it.x.toLong() shl 32) or (it.y.toLong() and 0xFFFFFFFFL) }
}
