// Compose foundation's window inset paddings for the Java files: system bars, and the keyboard (ime).
package unnamed

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

object InsetPaddings {
    @JvmStatic fun systemBarsPadding(m: Modifier) = m.systemBarsPadding()
    @JvmStatic fun imePadding(m: Modifier) = m.imePadding()
}
