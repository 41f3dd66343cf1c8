// Compose foundation's Modifier.systemBarsPadding (window insets padding) under the renamed name the files use.
package unnamed

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

object ScreenUtils {
    @JvmStatic fun insetsPadding(m: Modifier) = m.systemBarsPadding()
}
