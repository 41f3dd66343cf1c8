package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FlowCollectorCoroutine(private val scope: CoroutineScope, private val state: zf2<Boolean>,
        private val callback: Callback) {

    suspend fun onPress(pressScope: l03, offset: sl2) {
        scope.launch(block = PressJob(state, offset.a, callback, null, 3))

        // The second job is launched only after pressScope.g() returns.
        val released = pressScope.g()

        scope.launch(block = PressRelease(state, released, callback, null))
    }
}
