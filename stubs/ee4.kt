// Compose animation's TwoWayConverter under the obfuscated name the files use.
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter

interface ee4<T, V : AnimationVector> : TwoWayConverter<T, V>
