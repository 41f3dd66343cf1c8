// Compose UI's node property setters and alignments under another renamed name the files use (see Icons2); each
// setter is held in a SlotKey, the type the files declare it as.
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/** A node property setter as a SlotKey. */
class SetterKey(@JvmField val setter: NodeSetter) : SlotKey(0, 0)

interface HorizontalAlignment : Alignment.Horizontal {
    fun a(size: Int, space: Int, direction: androidx.compose.ui.unit.LayoutDirection) = align(size, space, direction)
}
interface VerticalAlignment : Alignment.Vertical
interface HorizontalArrangement : Arrangement.Horizontal
interface VerticalArrangement : Arrangement.Vertical

object UiDefaults {
    @JvmField val setMeasurePolicy: SlotKey = SetterKey(Icons2.setMeasurePolicy)
    @JvmField val setLocals: SlotKey = SetterKey(Icons2.setLocals)
    @JvmField val setHash: SlotKey = SetterKey(Icons2.setCompositeKeyHash)
    @JvmField val setModifier: SlotKey = SetterKey(Icons2.setModifier)
    @JvmField val start: HorizontalAlignment = Icons2.start
    @JvmField val centerVertically: VerticalAlignment = Icons2.centerVertically
    @JvmField val center: Alignment = Icons2.boxCenter
    @JvmField val topStart: Alignment = Icons2.center
}

object UiNodes {
    @JvmField val factory = Icon2.nodeFactory
}

object Arrangements {
    @JvmField val top: VerticalArrangement = ComposeDefaults.columnTop
    @JvmField val start: HorizontalArrangement = ComposeDefaults.rowStart
}

object ColumnPolicies {
    @JvmStatic fun columnMeasurePolicy(arrangement: VerticalArrangement, align: HorizontalAlignment, composer: androidx.compose.runtime.Composer, changed: Int) =
        ColumnDefaults.columnMeasurePolicy(arrangement, align, composer, changed)
}

object RowPolicies {
    @JvmStatic fun rowMeasurePolicy(arrangement: HorizontalArrangement, align: VerticalAlignment, composer: androidx.compose.runtime.Composer, changed: Int) =
        RowDefaults.rowMeasurePolicy(arrangement, align, composer, changed)
}

object BoxPolicies {
    @JvmStatic fun boxMeasurePolicy(align: Alignment, propagateMinConstraints: Boolean) = BoxDefaults.rememberBox(align, propagateMinConstraints)
}

object Defaults {
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
    @JvmField val a: Any = EMPTY
}
