// Compose UI's ContentDrawScope under the obfuscated name TaggedTask draws in: a drawContent, B dp to px, j the draw context.
package unnamed

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class io1(val real: ContentDrawScope) {
    @JvmField val j = uv(real)
    fun a() = real.drawContent()
    fun B(dp: Float) = dp * real.density
}
