// Compose UI's AwaitPointerEventScope under the renamed name the files use, with its members as the files name them:
// awaitEvent = awaitPointerEvent, node.boundsSize = size, touchPadding = extendedTouchPadding.
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

typealias PointerScope = AwaitPointerEventScope

suspend fun AwaitPointerEventScope.awaitEvent(pass: PointerEventPass) = awaitPointerEvent(pass)
val AwaitPointerEventScope.node get() = this
val AwaitPointerEventScope.boundsSize get() = size
fun AwaitPointerEventScope.touchPadding() = extendedTouchPadding
