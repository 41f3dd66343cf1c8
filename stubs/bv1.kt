// Compose's LinkAnnotation.Url(url, styles, listener) under the obfuscated name LinkEmbedsKt uses.
package unnamed

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

class bv1(url: String, styles: g84?, listener: LinkInteractionListener?) {
    val real = LinkAnnotation.Url(url, styles?.real, listener)
}
