// Compose foundation's animated scroll to a lazy item (teleporting when more than the given number of items away).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.lazy.layout.animateScrollToItem
import androidx.compose.ui.unit.Density
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object ScrollAnimator {
    @JvmStatic fun animateScrollTo(target: ScopeInit, index: Int, teleportItems: Int, density: Density, cont: Continuation): Any? =
        suspend { target.animateScrollToItem(index, target.scrollOffset, teleportItems, density) }.startCoroutineUninterceptedOrReturn(cont)
}
