// Compose foundation's Box: its measure policy (c) and an empty Box (a), under the obfuscated name LinkEmbedsKt uses.
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object nq {
    @JvmStatic fun c(align: Alignment, propagateMinConstraints: Boolean): u02 = u02.Box(BoxDefaults.rememberBox(align, propagateMinConstraints).real)
    @JvmStatic fun a(modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) = BoxDefaults.box(modifier, composer, changed)
}
