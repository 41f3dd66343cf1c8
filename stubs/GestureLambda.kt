// Compose foundation's press step of a tap gesture (case 29 of a merged lambda): runs onPress in the press scope at the down's position.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.input.pointer.PointerInputChange

class GestureLambda(private val onPress: (suspend PressGestureScope.(Offset) -> Unit)?, private val press: PressState?, private val down: PointerInputChange,
                    completion: Continuation?, kind: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = onPress!!(press!!, down.position)
}
