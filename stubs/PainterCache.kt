// Compose's columnMeasurePolicy under the renamed name ActionContent uses.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

object PainterCache {
    @JvmStatic fun create(arrangement: Arrangement.Vertical, align: Alignment.Horizontal, composer: androidx.compose.runtime.Composer, changed: Int) =
        Painter(ColumnDefaults.columnMeasurePolicy(arrangement, align, composer, changed).real)
    /** The column measure policy as d30, under the obfuscated name ScreenContent uses. */
    @JvmStatic fun a(arrangement: Arrangement.Vertical, align: HorizontalAlignment, composer: androidx.compose.runtime.Composer, changed: Int) =
        d30(ColumnDefaults.columnMeasurePolicy(arrangement, align, composer, changed).real, align)
}
