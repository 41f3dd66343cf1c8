// Compose animation's VectorizedFiniteAnimationSpec under the renamed name the files use.
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec

interface MappedRequest<V : AnimationVector> : VectorizedFiniteAnimationSpec<V>
