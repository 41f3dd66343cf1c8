// Compose's SolidColor brush under the obfuscated name the decompiled files use.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb

class gu3(color: Long) {
    val real = SolidColor(Color(color.toULong()))

    /** Brush.applyTo(size, paint, alpha): the paint takes the colour, its alpha times [alpha]. */
    fun a(alpha: Float, size: Long, paint: AndroidPaint) = paint.setColor(real.value.copy(alpha = real.value.alpha * alpha).toArgb())
}
