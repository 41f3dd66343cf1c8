// Compose UI's ContentDrawScope as TaggedTask draws in it: drawContent, toPx (dp to pixels) and the draw context.
package unnamed

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class ContentDrawScopeWrapper(val real: ContentDrawScope) {
    @JvmField val drawContext = CanvasDrawScopeWrapper(real)
    fun drawContent() = real.drawContent()
    fun toPx(dp: Float) = dp * real.density
}
