// Compose's SpanStyle made from its default-argument constructor as LinkEmbedsKt calls it: colour, font style and decoration are
// read (the ones LinkEmbedsKt gives), the mask marking defaulted arguments.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration

class SpanStyleWrapper(color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?, fontFeatureSettings: Any?,
          letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?, background: Long,
          textDecoration: Any?, shadow: Any?, mask: Int) {
    private fun given(bit: Int, mask: Int) = mask and (1 shl bit) == 0
    /**
     * Only colour, font style and decoration are passed on; every other argument is ignored,
     * unlike SpanStyle's constructor.
     */
    val real = SpanStyle(color = if (given(0, mask)) Color(color.toULong()) else Color.Unspecified,
        fontStyle = if (given(3, mask)) (fontStyle as? FontStyleValue)?.let { FontStyle(it.value) } else null,
        textDecoration = if (given(12, mask)) textDecoration as? TextDecoration else null)
}
