// Compose's TextLayoutResult under the obfuscated type name LinkEmbedsKt keeps it in; c: getCursorRect as an o63.
package unnamed

import androidx.compose.ui.text.TextLayoutResult

class b84(@JvmField val real: TextLayoutResult) {
    fun c(offset: Int): o63 = real.getCursorRect(offset).let { o63(it.left, it.top, it.right, it.bottom) }
}
