// Compose's BlendMode as the object the files hold; DEFAULT is SrcOver.
package unnamed

import androidx.compose.ui.graphics.BlendMode

class BlendOption(val mode: BlendMode) {
    companion object {
        @JvmField val DEFAULT = BlendOption(BlendMode.SrcOver)
    }
}
