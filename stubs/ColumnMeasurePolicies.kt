// Compose foundation's columnMeasurePolicy (arrangement, horizontal alignment) as the server screens and link embeds lay out a Column.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

object ColumnMeasurePolicies {
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, align: Alignment.Horizontal, composer: androidx.compose.runtime.Composer, changed: Int) =
        d30(ColumnDefaults.columnMeasurePolicy(arrangement, align, composer, changed).real, HorizontalAlign(align))
}
