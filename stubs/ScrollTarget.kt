// Compose foundation's ScrollableState as ScrollingLogic reads it: isDone = a scroll is in progress, computeDelay = dispatchRawDelta.
package unnamed

import androidx.compose.foundation.gestures.ScrollableState

class ScrollTarget(val real: ScrollableState) {
    fun isDone() = real.isScrollInProgress
    fun computeDelay(delta: Float) = real.dispatchRawDelta(delta)
}
