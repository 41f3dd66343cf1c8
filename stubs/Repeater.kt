// Compose's Animatable snapTo (delay) and animateTo with its per-frame block (run) under the renamed names the files use.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

suspend fun Animatable<Float, AnimationVector1D>.delay(value: Float) = snapTo(value)

suspend fun Animatable<Float, AnimationVector1D>.run(target: Float, spec: AnimationSpec<Float>, action: (Any?) -> Unit) =
    animateTo(target, spec) { action(this) }
