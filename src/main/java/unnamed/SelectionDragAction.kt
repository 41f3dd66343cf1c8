package unnamed

import androidx.compose.foundation.gestures.scrollBy
import kotlinx.coroutines.CoroutineScope

/** The reorder drag's auto-scroll near an edge of the list: 0 scrolls up a step, 1 down. */
class SelectionDragAction(private val state: ComposeState, unused: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.real.scrollBy(if (kind.toInt() == 0) -STEP else STEP)
    }

    private companion object {
        /** Pixels a step (the first commit does not hold its value). */
        const val STEP = 20f
    }
}
