package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FlowCollectorCoroutine(private val scope: CoroutineScope, private val state: zf2<Boolean>,
        private val callback: Callback) : suspend (l03, sl2) -> Unit {

    suspend fun onPress(pressScope: l03, offset: sl2) {
        scope.launch(block = PressJob(state, offset.a, callback, null, 3))

        // The second job is launched only after pressScope.g() returns.
        val released = pressScope.g()

        scope.launch(block = PressRelease(state, released, callback, null))
    }

    /** As an onPress lambda: the same as [onPress]. */
    override suspend fun invoke(pressScope: l03, offset: sl2) = onPress(pressScope, offset)
}
