// Compose helpers ComposeLambdaImpl's indicator needs from Java: an animated background colour and a tap detector.
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput

object ColorAnimations {
    @JvmStatic fun background(m: Modifier, color: Long, spec: AnimationSpec<Color>) =
        m.composed { background(animateColorAsState(Color(color.toULong()), spec).value) }

    @JvmStatic fun onTap(m: Modifier, onTap: (Any?) -> Any?) = m.pointerInput(onTap) { detectTapGestures(onTap = { onTap.invoke(it) }) }
}
