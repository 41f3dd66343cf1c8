// material3's LocalContentColor as ColoredSlotsContent provides it: provides(colour) of a packed colour (ChartColor).
package unnamed

import androidx.compose.ui.graphics.Color

object LocalContentColor {
    fun provides(color: ChartColor) = androidx.compose.material3.LocalContentColor provides Color(color.value.toULong())
}
