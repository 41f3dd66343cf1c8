// Compose's Canvas.nativeCanvas as the drawing files call it: an android Canvas whose drawText draws on the Skia canvas.
package unnamed

import android.graphics.Paint
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas
import org.jetbrains.skia.Font
import org.jetbrains.skia.TextLine

object NativeCanvas {
    /**
     * Only drawText reaches the wrapped canvas, unlike Compose on Android, whose nativeCanvas is
     * the android Canvas itself.
     */
    @JvmStatic fun getNativeCanvas(canvas: Canvas): android.graphics.Canvas = TextCanvas(canvas.nativeCanvas)

    class TextCanvas(private val skia: org.jetbrains.skia.Canvas) : android.graphics.Canvas() {
        override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
            val line = TextLine.make(text, Font(null, paint.textSize))
            val left = when (paint.textAlign) { Paint.Align.CENTER -> x - line.width / 2; Paint.Align.RIGHT -> x - line.width; else -> x }
            skia.drawTextLine(line, left, y, org.jetbrains.skia.Paint().apply { color = paint.color })
        }
    }
}
