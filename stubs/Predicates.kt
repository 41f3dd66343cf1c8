// The composition locals a node reads under the renamed names the files use: clock = LocalViewConfiguration, feedback = LocalHapticFeedback.
package unnamed

import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalViewConfiguration

object Predicates {
    @JvmField val clock = LocalViewConfiguration
    @JvmField val feedback = LocalHapticFeedback
}
