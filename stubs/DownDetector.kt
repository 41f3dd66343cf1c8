// Compose foundation's awaitFirstDown under the renamed name the files use.
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

object DownDetector {
    suspend fun awaitFirstDown(scope: AwaitPointerEventScope) = scope.awaitFirstDown()
}
