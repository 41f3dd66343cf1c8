// Kotlin's listOf and Compose's Modifier.border under the obfuscated name LinkEmbedsKt uses.
package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object pq4 {
    @JvmStatic fun K(items: Array<Any?>): List<Any?> = items.asList()
    @JvmStatic fun J(item: Any?): List<Any?> = listOf(item)
    @JvmStatic fun p(m: Modifier, width: Float, color: Long, shape: Shape) = m.border(width.dp, Color(color.toULong()), shape).cc()
}
