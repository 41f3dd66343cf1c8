package unnamed

import java.util.concurrent.CancellationException
import unnamed.gestures.l44
import androidx.compose.ui.geometry.Offset

private class DelayedCheck(
    private val emitter: a41,
    private val onSuccess: y31,
    private val onFailure: y31,
    private val block: o41
) {
    suspend operator fun invoke(scope: x24) {
        runCatching {
            val down = l44.b(scope, 2) as hy2
            // A null state returns without calling either callback.
            val state = n80.k(scope, down.a) as hy2? ?: return
            emitter.b(Offset(state.c))
            val completed = n80.s(scope, state.a, lo0(block, 0.toByte())) as Boolean
            if (completed) {
                scope.n.B.a.forEach { step ->
                    if (pj2.h(step as hy2)) step.a()
                }
                onSuccess.a()
            } else onFailure.a()
        }.onFailure { error ->
            if (error is CancellationException) {
                onFailure.a()
                throw error
            }
            throw error
        }
    }
}
