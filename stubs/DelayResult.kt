// Compose's Velocity packed in a long (as an Offset packs its two floats); adjust = a - b.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

class DelayResult(val value: Long) {
    fun velocity() = Offset(value).let { Velocity(it.x, it.y) }

    companion object {
        fun adjust(a: Long, b: Long) = (Offset(a) - Offset(b)).packedValue
    }
}
