// Compose UI's CanvasDrawScope as TaggedTask reads it: getSize (packed floats, width high, height low 32 bits), drawParams.canvas, and the
// cached strokePaint.
package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

class CanvasDrawScopeWrapper(val real: DrawScope) {
    class DrawParams(@JvmField val canvas: CanvasWrapper)
    @JvmField val drawParams = DrawParams(CanvasWrapper(real))
    @JvmField var strokePaint: AndroidPaint? = null
    fun getSize(): Long = (java.lang.Float.floatToRawIntBits(real.size.width).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(real.size.height).toLong() and 0xFFFFFFFFL)
}
