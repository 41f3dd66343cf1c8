// Compose animation core's animate(initialValue, targetValue, initialVelocity, animationSpec, block) under the renamed name the files use.
package unnamed

import androidx.compose.animation.core.animate

object AnimationRunner {
    suspend fun runAnimation(start: Float, target: Float, velocity: Float, spec: MotionSpec, onStep: (Float, Float) -> Unit) =
        animate(start, target, velocity, spec, onStep)
}
