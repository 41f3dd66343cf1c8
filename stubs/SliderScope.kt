// An infinite transition's animation spec (Compose animation-core AnimationSpec<Float>) under the renamed name the files use.
package unnamed

interface SliderScope : androidx.compose.animation.core.AnimationSpec<Float>
