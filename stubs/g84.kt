// Compose's TextLinkStyles under the obfuscated name LinkEmbedsKt uses.
package unnamed

import androidx.compose.ui.text.TextLinkStyles

class g84(style: wv3?, focused: wv3?, hovered: wv3?, pressed: wv3?) {
    val real = TextLinkStyles(style?.real, focused?.real, hovered?.real, pressed?.real)
}
