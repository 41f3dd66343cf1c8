// Compose foundation's verticalScroll and rememberScrollState under the renamed names the decompiled files use.
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

object ScrollKt {
    @JvmStatic fun rememberScrollState(composer: androidx.compose.runtime.Composer) = composer.runComposable { rememberScrollState() }
    @JvmStatic fun verticalScroll(m: Modifier, state: ScrollState, enabled: Boolean) = m.verticalScroll(state, enabled)
}
