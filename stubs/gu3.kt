// Compose's SolidColor brush under the obfuscated name the decompiled files use.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class gu3(color: Long) {
    val real = SolidColor(Color(color.toULong()))
}
