// Compose's Path under the obfuscated name the drawing files use: a (and path) the path itself, d/lineTo its lineTo.
package unnamed

import androidx.compose.ui.graphics.Path

class ub {
    @JvmField val a: Path = Path()
    @JvmField val path: Path = a
    fun d(x: Float, y: Float) = a.lineTo(x, y)
    fun lineTo(x: Float, y: Float) = a.lineTo(x, y)
}
