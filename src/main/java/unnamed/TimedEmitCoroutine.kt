/*
 * Animates a swipe model's drag offset to a target anchor's position. It returns early when the
 * target has no position, starts from the current offset, or from 0 when that offset is NaN, and
 * reports each animation step through a DragStepCallback.
 */
package unnamed

class TimedEmitCoroutine(
    private val model: SwipeModel,
    private val threshold: Float,
    private val scope: androidx.compose.animation.core.AnimationSpec<Float>
) {
    suspend operator fun invoke(input: DragReceiver, source: AnchorPositions, target: AnchorKey) {
        val targetOffset = source.positionOf(target)

        // targets without a position are not animated to
        if (targetOffset.isNaN()) return

        val startHolder = FloatHolder().apply {
            this.value = if (model.dragState.offset.floatValue().isNaN()) 0F else model.dragState.offset.floatValue()
        }

        val onStep = DragStepCallback(input, startHolder, 1)

        AnimationRunner.runAnimation(startHolder.value, targetOffset, threshold, scope, onStep)
    }
}
