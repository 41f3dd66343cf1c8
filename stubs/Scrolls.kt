// Compose foundation's rememberScrollState and Modifier.verticalScroll under the renamed name the files use.
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

object Scrolls {
    @JvmStatic fun rememberScrollState(composer: androidx.compose.runtime.Composer) = composer.runComposable { rememberScrollState() }
    @JvmStatic fun verticalScroll(m: Modifier, state: ScrollState, enabled: Boolean) = m.verticalScroll(state, enabled)
}
