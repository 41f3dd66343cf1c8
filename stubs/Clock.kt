// Compose's ViewConfiguration under the renamed name the files use; timeoutMillis is its long-press timeout.
package unnamed

typealias Clock = androidx.compose.ui.platform.ViewConfiguration

fun Clock.timeoutMillis() = longPressTimeoutMillis
