// Compose UI's OnSizeChangedNode: calls producer with the new IntSize after each remeasure that changes the size;
// flags holds the last packed size (both halves Int.MIN_VALUE before the first).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.unit.IntSize

class ProducerBuilder : Builder(), LayoutAwareModifierNode {
    @JvmField var producer: ((Any?) -> Any?)? = null
    /**
     * Starts at 0: a first 0x0 size isn't reported, unlike Compose.
     */
    @JvmField var flags = 0L

    override fun onRemeasured(size: IntSize) {
        if (size.packedValue != flags) {
            producer!!.invoke(size)
            flags = size.packedValue
        }
    }
}
