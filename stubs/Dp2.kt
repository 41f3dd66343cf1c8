// Compose's CircleShape under the obfuscated name ServerMessageItem clips avatars with.
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

class Dp2(val real: Shape) : Shape by real {
    companion object {
        @JvmField val a = Dp2(CircleShape)
    }
}
