package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScrollModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.pow

/**
 * Nested-scroll node that follows vertical user drags in [dragOffset] and
 * exposes an eased [currentOffset]. A fling that ends with half the drag past
 * [thresholdDp] calls [onRefresh]; afterwards both offsets return to zero.
 * While [isRefreshing] drags are not followed.
 */
class SwipeAnimator(
    var isRefreshing: Boolean,
    var onRefresh: () -> Unit,
    var config: RefreshIndicatorState,
    var thresholdDp: Dp,
) : DelegatingNode(), NestedScrollConnection {

    var enabled: Boolean = true

    private val nestedScrollNode = nestedScrollModifierNode(this, null)

    val currentOffset = mutableFloatStateOf(0f)
    private val dragOffset = mutableFloatStateOf(0f)

    override val shouldAutoInvalidate: Boolean get() = false

    override fun onAttach() {
        delegate(nestedScrollNode)
        coroutineScope.launch {
            if (isRefreshing) animateToEnd()
        }
        // A refreshing node starts at the threshold in pixels, an idle one at zero.
        setCurrentOffset(if (isRefreshing) dpToPx().toFloat() else 0f)
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset =
        if (!config.progress.isRunning && enabled && source == NestedScrollSource.UserInput) {
            val consumedDelta = onDelta(available)
            // Drag left over after the child scrolled is taken here, and progress follows the
            // pulled fraction of the threshold.
            coroutineScope.launch { config.progress.snapTo(currentOffset.floatValue / dpToPx()) }
            consumedDelta
        } else {
            Offset.Zero
        }

    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity
    ): Velocity {
        val settled = settleAt(available.y)
        // Only vertical velocity is ever reported as consumed.
        return Velocity(0f, settled)
    }

    // Only upward user drags are taken before the child scrolls.
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        if (!config.progress.isRunning && enabled && source == NestedScrollSource.UserInput && available.y < 0f) {
            // Downward drags reach the child first and are taken in onPostScroll only when the
            // child leaves some over.
            onDelta(available)
        } else {
            Offset.Zero
        }

    private suspend fun animateToEnd() {
        try {
            config.progress.animateTo(1f)
        } finally {
            // requireDensity needs an attached node, and the animation can end or be cancelled
            // after detach.
            if (isAttached) {
                setDragOffset(dpToPx().toFloat())
                setCurrentOffset(dpToPx().toFloat())
            }
        }
    }

    /**
     * Ends a drag: calls [onRefresh] when half the drag is past the
     * threshold, then animates back to the start. Returns the velocity it
     * took, zero when nothing was dragged or the fling went upward.
     */
    private suspend fun settleAt(velocityPxPerSec: Float): Float {
        // While refreshing, drags are not followed, so there is nothing to settle.
        if (isRefreshing) return 0f
        // With a 100 px threshold, a 250 px drag gives 125 > 100, so onRefresh runs.
        if (dragOffset.floatValue * 0.5f > dpToPx()) {
            onRefresh()
        }
        val settleVelocity =
            if (dragOffset.floatValue == 0f || velocityPxPerSec < 0f) 0f else velocityPxPerSec
        animateToStart()
        setDragOffset(0f)
        return settleVelocity
    }

    private fun dpToPx(): Int =
        with(requireDensity()) { thresholdDp.roundToPx() }

    // Adds the vertical delta to the drag (never below zero) and returns the
    // part of it that was taken.
    private fun onDelta(available: Offset): Offset {
        var consumed = 0f
        if (!isRefreshing) {
            // The drag stops at zero. From 30 px, a -50 delta takes only -30 and leaves -20 for
            // the child.
            val dragged = (available.y + dragOffset.floatValue).coerceAtLeast(0f)
            consumed = dragged - dragOffset.floatValue
            setDragOffset(dragged)
            val half = dragOffset.floatValue * 0.5f
            val shown = if (half <= dpToPx()) {
                half
            } else {
                // Past the threshold the offset keeps growing, but ever more slowly.
                val t = (abs(half / dpToPx()) - 1f).coerceIn(0f, 2f)
                val eased = t - t.toDouble().pow(2.0).toFloat() / 4f
                dpToPx() + dpToPx() * eased
            }
            setCurrentOffset(shown)
        }
        return Offset(0f, consumed)
    }

    suspend fun animateToStart() {
        try {
            config.progress.animateTo(0f)
        } finally {
            setDragOffset(0f)
            setCurrentOffset(0f)
        }
    }

    private fun setCurrentOffset(f: Float) {
        currentOffset.floatValue = f
    }

    private fun setDragOffset(f: Float) {
        dragOffset.floatValue = f
    }
}
