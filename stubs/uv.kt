// Compose UI's CanvasDrawScope as TaggedTask reads it: d the size (packed floats, width high, height low 32 bits), j.c the canvas, m a cached paint.
package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

class uv(val real: DrawScope) {
    class Context(@JvmField val c: rv)

    @JvmField val j = Context(rv(real))
    @JvmField var m: yb4? = null
    fun d(): Long = (java.lang.Float.floatToRawIntBits(real.size.width).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(real.size.height).toLong() and 0xFFFFFFFFL)
}
