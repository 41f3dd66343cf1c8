// Kotlin's listOf and Compose's Modifier.border under the obfuscated name LinkEmbedsKt uses.
package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object pq4 {
    @JvmStatic fun <T> K(items: Array<T>): List<T> = items.asList()
    @JvmStatic fun J(item: Any?): List<Any?> = listOf(item)
    /** Collection.indices */
    @JvmStatic fun B(items: Collection<*>) = IntRange(0, items.size - 1)
    @JvmStatic fun p(m: Modifier, width: Float, color: Long, shape: Shape) = m.border(width.dp, Color(color.toULong()), shape)
}
