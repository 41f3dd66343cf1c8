// Compose's Modifier.clip under the obfuscated name LinkEmbedsKt uses.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object l62 {
    @JvmStatic fun l(m: Modifier, shape: Shape) = m.clip(shape).cc()
}
