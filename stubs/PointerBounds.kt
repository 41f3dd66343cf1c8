// Compose UI's PointerInputChange.isOutOfBounds(size, extendedTouchPadding) for Java callers (boxed IntSize and Size).
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isOutOfBounds
import androidx.compose.ui.unit.IntSize

object PointerBounds {
    @JvmStatic fun isOutOfBounds(change: PointerInputChange, size: Any, padding: Any) = change.isOutOfBounds(size as IntSize, padding as Size)
}
