// material3's LocalContentColor under the renamed names the decompiled files use: provides a packed colour.
package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.graphics.Color

open class ColorProvider {
    fun provides(color: ChartColor) = LocalContentColor provides Color(color.value.toULong())
}

object Palette : ColorProvider()
