// Stands in for material3's bottom sheet host (its sheet state and the slots it lays out): the steps the sheet's actions run.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.mutableStateOf

/** The sheet's current value and the values it can settle at, with their offsets. */
class SheetAnchorState(initial: SheetValue, private val anchorMap: Map<SheetValue, Float>) {
    @JvmField val currentValue = mutableStateOf(initial)

    fun anchors() = SheetAnchors(anchorMap)
}

class SheetAnchors(@JvmField val map: Map<SheetValue, Float>)

class SheetHost(@JvmField val sheetState: SheetAnchorState) : DispatchOwner {
    @JvmField var startSlot: SheetSlot? = null
    @JvmField var endSlot: SheetSlot? = null
    @JvmField var defaultSlot: SheetSlot? = null

    /**
     * The value is set at once, without the animation material3's SheetState runs, and a value
     * that has no anchor is silently skipped.
     */
    private fun settle(value: SheetValue) {
        if (sheetState.anchors().map.containsKey(value)) sheetState.currentValue.value = value
    }

    /** Expand. */
    override suspend fun stepB() = settle(SheetValue.Expanded)

    /** Hide. */
    override suspend fun stepC() = settle(SheetValue.Hidden)

    /** Partially expand. */
    override suspend fun stepE() = settle(SheetValue.PartiallyExpanded)

    /** Show: partially expanded when the sheet has that value, else expanded. */
    override suspend fun stepF() =
        settle(if (sheetState.anchors().map.containsKey(SheetValue.PartiallyExpanded)) SheetValue.PartiallyExpanded else SheetValue.Expanded)
}
