// Compose foundation's rowMeasurePolicy under the obfuscated name LinkEmbedsKt uses.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

object cc3 {
    @JvmStatic fun a(arrangement: Arrangement.Horizontal, align: Alignment.Vertical, composer: androidx.compose.runtime.Composer, changed: Int) =
        dc3(RowDefaults.rowMeasurePolicy(arrangement, align, composer, changed).real)
}
