// Compose foundation's drag gesture steps under the obfuscated name the files use: k = awaitLongPressOrCancellation,
// s = drag (true when the pointer went up, false when it was consumed).
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
package unnamed

import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

object n80 {
    suspend fun k(scope: AwaitPointerEventScope, id: PointerId) = scope.awaitLongPressOrCancellation(id)
    suspend fun s(scope: AwaitPointerEventScope, id: PointerId, onDrag: (PointerInputChange) -> Unit) = scope.drag(id, onDrag)
}
