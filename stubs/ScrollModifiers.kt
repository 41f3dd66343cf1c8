// Compose foundation's horizontal scroll as the insights cards call it: Modifier.horizontalScroll(state, reverseScrolling) and rememberScrollState() with the caller's composer.
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.ui.Modifier

object ScrollModifiers {
    /** Modifier.horizontalScroll(state, reverseScrolling) */
    @JvmStatic fun horizontalScroll(m: Modifier, state: ScrollState, reverse: Boolean) = m.horizontalScroll(state, reverseScrolling = reverse)
    /** rememberScrollState() */
    @JvmStatic fun rememberScrollState(composer: androidx.compose.runtime.Composer) = composer.runComposable { androidx.compose.foundation.rememberScrollState() }
}
