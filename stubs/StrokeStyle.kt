// Compose's Stroke draw style as the drawing files build it (Stroke's default-argument constructor, which Java can't call): cap and join as their int values, mask = the real defaults.
package unnamed

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

class StrokeStyle(width: Float, miter: Float, cap: Int, join: Int, effect: PathEffect?, mask: Int) {
    val real = Stroke(width, if (mask and 2 != 0) Stroke.DefaultMiter else miter,
        listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap], listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[join],
        if (mask and 16 != 0) null else effect)
}
