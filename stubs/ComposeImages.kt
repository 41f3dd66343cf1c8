// Compose images (Coil's AsyncImage, content scales, tint filters, alpha) under the renamed names the decompiled
// files use, handing on to the real ones.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/** ColorFilter.tint(colour, blend mode) */
class ImageFilter(color: Long, blendMode: Int) {
    val real = ColorFilter.tint(Color(color.toULong()), BlendMode(blendMode))
}

object ImageScales {
    @JvmField val crop: ContentScale = ContentScale.Crop
    @JvmField val fit: ContentScale = ContentScale.Fit
}

object DrawModifiers {
    @JvmStatic fun alpha(m: Modifier, alpha: Float) = m.alpha(alpha)
}

object NetworkImage {
    /** Coil's AsyncImage(model, contentDescription, modifier, contentScale, colorFilter). */
    @JvmStatic
    fun render(model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: Any?, filter: ImageFilter?,
               composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) = composer.runComposable {
        AsyncImage(model, contentDescription, modifier ?: Modifier, contentScale = contentScale as? ContentScale ?: ContentScale.Fit, colorFilter = filter?.real)
    }
}

object ColorAlpha {
    /** Color.copy(alpha) of a packed colour. */
    @JvmStatic fun copy(alpha: Float, color: Long) = Color(color.toULong()).copy(alpha).value.toLong()

    /** Color(argb) packed. */
    @JvmStatic fun argb(argb: Long) = Color(argb).value.toLong()
    /** Color.toArgb of a packed colour */
    @JvmStatic fun toArgb(color: Long) = Color(color.toULong()).toArgb()
}
