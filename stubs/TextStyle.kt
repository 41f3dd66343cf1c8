// Compose UI's TextStyle (real: the real style) under the renamed name the files use; a = its copy, the $default mask
// following the real copy's parameter positions (0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, 17 lineHeight).
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

class TextStyle(@JvmField val real: androidx.compose.ui.text.TextStyle) {
    companion object {
        @JvmStatic fun a(base: TextStyle, color: Long, fontSize: Any?, fontFamily: Any?, fontWeight: Any?, letterSpacing: Any?,
                         lineHeight: Any?, unused: Any?, mask: Int): TextStyle {
            val r = base.real
            fun given(bit: Int) = mask and (1 shl bit) == 0
            return TextStyle(r.copy(
                color = if (given(0)) Color(color.toULong()) else r.color,
                fontSize = if (given(1)) fontSize as TextUnit else r.fontSize,
                fontWeight = if (given(2)) fontWeight as FontWeight? else r.fontWeight,
                fontFamily = if (given(5)) fontFamily as FontFamily? else r.fontFamily,
                letterSpacing = if (given(7)) letterSpacing as TextUnit else r.letterSpacing,
                lineHeight = if (given(17)) lineHeight as TextUnit else r.lineHeight))
        }
    }
}
