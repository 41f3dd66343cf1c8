// Compose's HapticFeedback under the renamed name the files use; perform(type) performs that feedback type.
package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedbackType

typealias FeedbackPlayer = androidx.compose.ui.hapticfeedback.HapticFeedback

fun FeedbackPlayer.perform(type: Int) = performHapticFeedback(HapticFeedbackType(type))
