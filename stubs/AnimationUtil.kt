// Compose animation's colour spec (tween of a duration) under the renamed name ComposeLambdaImpl uses.
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color

object AnimationUtil {
    /** tween(spec.millis) for colours */
    @JvmStatic fun animateColor(spec: Duration, composer: androidx.compose.runtime.Composer): AnimationSpec<Color> = tween(spec.millis)
}
