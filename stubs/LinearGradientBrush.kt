// Compose's linear gradient brush (start, end as packed offsets, colours), as the link-embed cards hold it.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.LinearGradient

class LinearGradientBrush(start: Long, end: Long, colors: List<*>) : ShaderBrush() {
    private val real = Brush.linearGradient(colors.map { Color((it as j20).value.toULong()) }, Offset(start), Offset(end)) as LinearGradient
    /**
     * intrinsicSize is not handed on, so it stays unspecified, unlike Compose's LinearGradient.
     */
    override fun createShader(size: Size) = real.createShader(size)
    override fun equals(other: Any?) = other is LinearGradientBrush && other.real == real
    override fun hashCode() = real.hashCode()
}
