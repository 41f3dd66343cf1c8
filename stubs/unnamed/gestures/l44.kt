// Compose foundation's awaitFirstDown(requireUnconsumed = false) for Kotlin callers (b; mask 2: pass defaulted). Its own
// package: unnamed.l44 is the Java state machine of the same call.
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
package unnamed.gestures

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

object l44 {
    /**
     * The mask is ignored and requireUnconsumed is always false, while the library's default is
     * true.
     */
    suspend fun b(scope: AwaitPointerEventScope, mask: Int) = scope.awaitFirstDown(requireUnconsumed = false)
}
