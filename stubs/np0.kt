// Compose's DrawScope under the obfuscated name the drawing files use (np0), its members under their letters; points and sizes are packed longs (x high, y low).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

class np0(@JvmField val real: DrawScope) {
    /** Dp.toPx */
    fun B(dp: Float) = with(real) { dp.dp.toPx() }
    fun toPx(dp: Float) = B(dp)
    /** size, packed */
    fun d(): Long = real.size.packedValue
    fun size(): Long = d()
    /** TextUnit.toPx (packed sp) */
    fun h0(sp: Long) = with(real) { TextUnit(sp).toPx() }
    /** drawContext: this scope, whose v() is the canvas. */
    fun H() = this
    fun v() = real.drawContext.canvas

    /**
     * The drawLine, drawCircle and drawPath helpers below drop cap, style and alpha, so lines get
     * DrawScope's butt cap, circles are filled and paths draw at alpha 1, whatever the caller
     * passes.
     */
    companion object {
        private fun point(p: Long) = Offset(Float.fromBits((p shr 32).toInt()), Float.fromBits(p.toInt()))
        private fun color(c: Long) = Color(c.toULong())

        /** drawLine(color, start, end, strokeWidth, cap, pathEffect) */
        @JvmStatic fun v0(s: np0, color: Long, start: Long, end: Long, width: Float, cap: Int, effect: PathEffect?, mask: Int) =
            s.real.drawLine(color(color), point(start), point(end), width, pathEffect = effect)
        @JvmStatic @JvmName("drawRect\$default")
        fun drawLine(s: np0, color: Long, start: Long, end: Long, width: Float, cap: Int, effect: PathEffect?, mask: Int) =
            v0(s, color, start, end, width, cap, effect, mask)
        /** drawCircle(color, radius, center) */
        @JvmStatic fun I(s: np0, color: Long, radius: Float, center: Long, style: Any?, mask: Int) =
            s.real.drawCircle(color(color), radius, point(center))
        /** drawPath(path, color, alpha, style) */
        @JvmStatic fun C0(s: np0, path: Path, color: Long, alpha: Float, style: StrokeStyle, mask: Int) =
            s.real.drawPath(path, color(color), style = style.real)
        @JvmStatic fun drawPath(s: np0, path: Path, color: Long, alpha: Float, style: StrokeStyle, mask: Int) = C0(s, path, color, alpha, style, mask)
    }
}
