// An Animatable's holder, as ViewCompositionLambda.runAnimation takes it.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class ControllerHolder(@JvmField val controller: Animatable<Float, AnimationVector1D>)
