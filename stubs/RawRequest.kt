// Compose animation's TwoWayConverter as FiniteAnimationSpec.vectorize takes it.
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter

interface RawRequest<T, V : AnimationVector> : TwoWayConverter<T, V>
