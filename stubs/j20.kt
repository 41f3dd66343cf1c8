// Compose's Color (a boxed packed colour long, see ChartColor; its constants; copy(alpha) is ChartColor.c) under the obfuscated name the files use.
package unnamed

import androidx.compose.ui.graphics.Color

class j20(value: Long) : ChartColor(value) {
    /** The packed value. */
    @JvmField val a = value

    companion object {
        /** Color.$stable */
        @JvmField val i = 0
        /** Color.Black */
        @JvmField val b = packed(Color.Black)
        /** Color.White */
        @JvmField val d = packed(Color.White)
    }
}
