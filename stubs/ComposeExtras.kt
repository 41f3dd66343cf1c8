// Compose foundation's inset paddings under the renamed names the decompiled files use: system bars, and the keyboard (ime).
package unnamed

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

object ComposeExtras {
    @JvmStatic fun windowPadding(m: Modifier) = m.systemBarsPadding()
    @JvmStatic fun contentPadding(m: Modifier) = m.imePadding()
}
