// Compose animation's TwoWayConverter as FiniteAnimationSpec.vectorize takes it.
package unnamed

import androidx.compose.animation.core.AnimationVector

interface RawRequest<T, V : AnimationVector> : ee4<T, V>
