// Compose's Recomposer, AnimationSpec and an Animatable's holder under the renamed names the files use.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

typealias CompositionParent = androidx.compose.runtime.Recomposer
typealias MotionSpec = AnimationSpec<Float>

class ControllerHolder(@JvmField val controller: Animatable<Float, AnimationVector1D>)
