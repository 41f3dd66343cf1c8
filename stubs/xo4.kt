// Compose foundation's Modifier.aspectRatio under the obfuscated name LinkEmbedsKt uses.
package unnamed

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier

object xo4 {
    @JvmStatic fun i(m: Modifier, ratio: Float) = m.aspectRatio(ratio).cc()
}
