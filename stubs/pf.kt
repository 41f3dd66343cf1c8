// Compose's AnnotatedString.Builder under the obfuscated name LinkEmbedsKt uses.
package unnamed

import androidx.compose.ui.text.AnnotatedString

class pf {
    private val real = AnnotatedString.Builder()
    fun b(text: String) = real.append(text)
    fun c() = real.pop()
    fun d(index: Int) = real.pop(index)
    fun e(link: UrlLinkAnnotation) = real.pushLink(link.real)
    fun f(style: SpanStyleWrapper) = real.pushStyle(style.real)
    fun g() = rf(real.toAnnotatedString())
}
