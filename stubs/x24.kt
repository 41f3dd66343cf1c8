// Compose UI's AwaitPointerEventScope under the obfuscated name the files use; n = its handler, n.B = its current event.
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

typealias x24 = AwaitPointerEventScope

val AwaitPointerEventScope.n get() = this
val AwaitPointerEventScope.B get() = currentEvent
