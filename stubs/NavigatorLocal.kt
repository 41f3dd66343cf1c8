// The composition local of the navigator as LinkEmbedsKt reads it (a zg2 around LocalNavigation's navigator).
package unnamed

import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object NavigatorLocal {
    @JvmField val local = compositionLocalWithComputedDefaultOf { zg2(LocalNavigation.currentValue) }
}
