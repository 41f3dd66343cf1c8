// Compose animation core's animate(initialValue, targetValue, initialVelocity, animationSpec, block) under the renamed name the files use.
package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.AnimationSpec

object AnimationRunner {
    suspend fun runAnimation(start: Float, target: Float, velocity: Float, spec: AnimationSpec<Float>, onStep: (Float, Float) -> Unit) =
        animate(start, target, velocity, spec, onStep)
}
