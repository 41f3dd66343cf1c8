// Compose foundation's awaitAllPointersUp under the renamed name the files use: waits until no pointer is pressed.
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

object GestureWaits {
    suspend fun waitForAllUp(scope: AwaitPointerEventScope, pass: PointerEventPass) {
        while (scope.currentEvent.changes.any { it.pressed }) scope.awaitPointerEvent(pass)
    }
}
