// Compose animation's VectorizedAnimationSpec under the obfuscated name the files use.
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedAnimationSpec

interface bi4<V : AnimationVector> : VectorizedAnimationSpec<V>
