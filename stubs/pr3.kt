// Compose foundation's size modifiers under the obfuscated name LinkEmbedsKt uses.
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object pr3 {
    /** widthIn(max = width) */
    @JvmStatic fun p(m: Modifier, width: Float) = m.widthIn(max = width.dp).cc()
    @JvmStatic fun d(m: Modifier, fraction: Float) = m.fillMaxWidth(fraction).cc()
    @JvmStatic fun k(m: Modifier, size: Float) = m.size(size.dp).cc()
    @JvmStatic fun l(m: Modifier, width: Float, height: Float) = m.size(width.dp, height.dp).cc()
    @JvmStatic fun o(m: Modifier, width: Float) = m.width(width.dp).cc()
    @JvmStatic fun f(m: Modifier, height: Float) = m.height(height.dp).cc()
}
