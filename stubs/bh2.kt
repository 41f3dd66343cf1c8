// The composition local of the navigator (zg2) under the obfuscated name LinkEmbedsKt reads.
package unnamed

import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object bh2 {
    @JvmField val a = compositionLocalWithComputedDefaultOf { zg2(LocalNavigation.currentValue) }
}
