// Compose's TextLinkStyles made from SpanStyleWrappers, as LinkEmbedsKt styles a message link.
package unnamed

import androidx.compose.ui.text.TextLinkStyles

class TextLinkStylesWrapper(style: SpanStyleWrapper?, focused: SpanStyleWrapper?, hovered: SpanStyleWrapper?, pressed: SpanStyleWrapper?) {
    val real = TextLinkStyles(style?.real, focused?.real, hovered?.real, pressed?.real)
}
