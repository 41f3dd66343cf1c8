// Compose's TextLayoutResult as a text field's layout result holds it (TextLayoutResultProxy); getCursorRect gives an o63.
package unnamed

import androidx.compose.ui.text.TextLayoutResult

class FieldTextLayout(@JvmField val real: TextLayoutResult) {
    fun getCursorRect(offset: Int): o63 = real.getCursorRect(offset).let { o63(it.left, it.top, it.right, it.bottom) }
}
