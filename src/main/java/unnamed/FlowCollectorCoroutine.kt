package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FlowCollectorCoroutine(private val scope: CoroutineScope, private val state: zf2<Boolean>,
        private val callback: (Any?) -> Any?) : suspend (PressGestureScope, Offset) -> Unit {

    suspend fun onPress(pressScope: PressGestureScope, offset: Offset) {
        scope.launch(block = PressJob(state, offset.packedValue, callback, null, 3))

        // The second job is launched only after pressScope.tryAwaitRelease() returns.
        val released = pressScope.tryAwaitRelease()

        scope.launch(block = PressRelease(state, released, callback, null))
    }

    /** As an onPress lambda: the same as [onPress]. */
    override suspend fun invoke(pressScope: PressGestureScope, offset: Offset) = onPress(pressScope, offset)
}
