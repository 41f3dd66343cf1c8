// Compose's Color constants (packed colour longs) under the obfuscated name the files use.
package unnamed

import androidx.compose.ui.graphics.Color

object j20 {
    /** Color.$stable */
    @JvmField val i = 0
    /** Color.Black */
    @JvmField val b = packed(Color.Black)
}
