// Compose's Canvas as TaggedTask draws on it: drawLine between two packed offsets with a paint (its colour and width).
package unnamed

import android.graphics.Paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

class CanvasWrapper(val real: DrawScope) {
    fun drawLine(from: Long, to: Long, paint: AndroidPaint) {
        val p = paint.internalPaint as Paint
        fun offset(v: Long) = Offset(java.lang.Float.intBitsToFloat((v shr 32).toInt()), java.lang.Float.intBitsToFloat(v.toInt()))
        // Uses only the paint's colour and width; the cap is always butt.
        real.drawLine(Color(p.color), offset(from), offset(to), p.strokeWidth, StrokeCap.Butt)
    }
}
