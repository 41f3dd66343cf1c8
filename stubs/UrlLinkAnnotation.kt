// Compose's LinkAnnotation.Url(url, styles, listener) as LinkEmbedsKt makes a message link.
package unnamed

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

class UrlLinkAnnotation(url: String, styles: TextLinkStylesWrapper?, listener: LinkInteractionListener?) {
    val real = LinkAnnotation.Url(url, styles?.real, listener)
}
