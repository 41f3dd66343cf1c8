// Compose foundation's horizontal scroll (Modifier.horizontalScroll, rememberScrollState) under the renamed name the insights cards use.
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.ui.Modifier

object Clock {
    /** Modifier.horizontalScroll(state, reverseScrolling) */
    @JvmStatic fun clockModifier(m: Modifier, state: ScrollState, reverse: Boolean) = m.horizontalScroll(state, reverseScrolling = reverse)
    /** rememberScrollState() */
    @JvmStatic fun clockOf(composer: androidx.compose.runtime.Composer) = composer.runComposable { rememberScrollState() }
    /** Compose animations' default duration (300 ms) */
    @JvmField val DEFAULT_SPEC = Duration(300)
}
