// material3's SheetState (d.d: its anchors, b = hasAnchorFor; the steps move it) under the obfuscated name the files use.
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class qq3(anchors: Set<rq3>) : DispatchOwner {
    @JvmField val d = Draggable(anchors)
    var current by mutableStateOf(rq3.Hidden)

    class Draggable(anchors: Set<rq3>) { @JvmField val d = Anchors(anchors) }
    class Anchors(private val present: Set<rq3>) { fun b(value: rq3): Boolean = value in present }

    /**
     * Each step sets current at once, whereas material3's SheetState animates the sheet to its new
     * value.
     */
    override suspend fun stepB() { current = rq3.Expanded }
    override suspend fun stepC() { current = rq3.PartiallyExpanded }
    override suspend fun stepE() { current = rq3.Hidden }
    override suspend fun stepF() { current = if (d.d.b(rq3.PartiallyExpanded)) rq3.PartiallyExpanded else rq3.Expanded }
}
