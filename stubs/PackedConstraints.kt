// Compose UI's Constraints as the files pass it, boxed (the packed long in value), with maxWidth and copy on the packed form.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.unit.Constraints

class PackedConstraints(@JvmField val value: Long) {
    companion object {
        @JvmStatic fun maxWidth(value: Long) = Constraints(value).maxWidth

        /** Constraints.copy; mask bit i set = parameter i (minWidth, maxWidth, minHeight, maxHeight) keeps its value. */
        @JvmStatic fun copy(value: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
            val c = Constraints(value)
            return c.copy(if (mask and 1 != 0) c.minWidth else minWidth, if (mask and 2 != 0) c.maxWidth else maxWidth,
                if (mask and 4 != 0) c.minHeight else minHeight, if (mask and 8 != 0) c.maxHeight else maxHeight).value
        }
    }
}
