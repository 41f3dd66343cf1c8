// Compose animation's StartDelayVectorizedAnimationSpec: the wrapped spec, started delayNanos late (holding the
// initial value and velocity until then).
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedAnimationSpec

class TimedResponse<V : AnimationVector>(private val spec: VectorizedAnimationSpec<V>, private val delayNanos: Long) : VectorizedAnimationSpec<V> {
    override val isInfinite get() = spec.isInfinite

    override fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V) =
        spec.getDurationNanos(initialValue, targetValue, initialVelocity) + delayNanos

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V) =
        if (playTimeNanos < delayNanos) initialValue
        else spec.getValueFromNanos(playTimeNanos - delayNanos, initialValue, targetValue, initialVelocity)

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V) =
        if (playTimeNanos < delayNanos) initialVelocity
        else spec.getVelocityFromNanos(playTimeNanos - delayNanos, initialValue, targetValue, initialVelocity)
}
