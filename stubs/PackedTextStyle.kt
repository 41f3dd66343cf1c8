// Compose's TextStyle as the upload screen builds it, from packed colour and size longs; colour, size and weight are read, the rest stay at their defaults.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

class PackedTextStyle(color: Long, fontSize: Long, fontWeight: TextWeight?, letterSpacing: Long, fontFamily: Any?, textAlign: Int, lineHeight: Long, mask: Int) {
    val real = TextStyle(color = Color(color.toULong()), fontSize = TextUnit(fontSize), fontWeight = fontWeight?.real)
}
