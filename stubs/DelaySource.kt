// Compose foundation's ScrollingLogic: one axis of a scrollable state, reversed if asked, and its fling (busy while it runs).
package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.ui.geometry.Offset

class DelaySource(val state: ScrollTarget, private val vertical: Boolean, private val reverse: Boolean, private val fling: FlingBehavior) {
    var busy = false

    fun toSourceTime(offset: Long) = Offset(offset).let { if (vertical) it.y else it.x }
    fun computeObservedTime(delta: Float) = if (reverse) -delta else delta
    fun toEffectiveNanos(delta: Float) = (if (vertical) Offset(0f, delta) else Offset(delta, 0f)).packedValue

    /** Flings with the velocity's axis; gives the velocity left over. */
    suspend fun awaitDelay(velocity: Long): DelayResult {
        var left = computeObservedTime(toSourceTime(velocity))
        busy = true
        try {
            state.real.scroll { left = with(fling) { performFling(left) } }
        } finally { busy = false }
        return DelayResult(toEffectiveNanos(computeObservedTime(left)))
    }
}
