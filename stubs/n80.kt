// Compose foundation's drag gesture steps under the obfuscated name the files use: k = awaitLongPressOrCancellation,
// s = drag (true when the pointer went up, false when it was consumed); a and f: material3's Button and TextButton.
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
package unnamed

import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

object n80 {
    /** material3's Button (a) and TextButton (f) with their content lambda. */
    @JvmStatic fun a(onClick: () -> Any?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
                     padding: Any?, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) =
        Buttons.button(onClick, modifier, enabled, shape, colors, elevation, border, padding, content, composer, changed, mask)

    /**
     * The shape, colors and elevation are never passed on, so they change nothing here, unlike
     * material3's TextButton, which applies them.
     */
    @JvmStatic fun f(onClick: () -> Any?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
                     content: Any, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) =
        ComposeButtons.button(true, onClick, modifier, mask and 4 != 0 || enabled, content, composer)

    suspend fun k(scope: AwaitPointerEventScope, id: PointerId) = scope.awaitLongPressOrCancellation(id)
    suspend fun s(scope: AwaitPointerEventScope, id: PointerId, onDrag: (PointerInputChange) -> Unit) = scope.drag(id, onDrag)
}
