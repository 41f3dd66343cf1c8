// Compose foundation's columnMeasurePolicy under the obfuscated name LinkEmbedsKt uses.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

object b30 {
    @JvmStatic fun a(arrangement: Arrangement.Vertical, align: Alignment.Horizontal, composer: androidx.compose.runtime.Composer, changed: Int) =
        d30(ColumnDefaults.columnMeasurePolicy(arrangement, align, composer, changed).real, HorizontalAlign(align))
}
