// Compose animation-core's TargetBasedAnimation from a start to an end value, under the renamed name the files use.
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.TwoWayConverter

class RangeJob(spec: SliderScope, converter: TwoWayConverter<Float, AnimationVector1D>, initial: Float, target: Float, velocity: AnimationVector1D?) {
    @JvmField val animation = TargetBasedAnimation(spec, converter, initial, target, velocity)
}
