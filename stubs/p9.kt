// Compose's background modifiers, and two of LinkEmbedsKt's composable singletons (the invite sheet's close button
// and title), under the obfuscated name LinkEmbedsKt uses.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object p9 {
    @JvmStatic fun f(m: Modifier, brush: Brush) = m.background(brush)
    @JvmStatic fun g(m: Modifier, color: Long, shape: Shape) = m.background(Color(color.toULong()), shape)

    /** Closes the invite sheet. */
    @JvmField val n: @Composable () -> Unit = { TextButton({ LinkEmbedsKt.pendingFlow.value = null }) { Text("Close") } }
    @JvmField val o: @Composable () -> Unit = { Text("Server invite") }

    /** Coil's toImmutableMap: a read-only copy. */
    @JvmStatic fun L(map: Map<String, Any>): Map<String, Any> = java.util.Collections.unmodifiableMap(LinkedHashMap(map))
}
