// Compose's columnMeasurePolicy under the renamed name ActionContent uses.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

object PainterCache {
    @JvmStatic fun create(arrangement: Arrangement.Vertical, align: Alignment.Horizontal, composer: androidx.compose.runtime.Composer, changed: Int) =
        Painter(ColumnDefaults.columnMeasurePolicy(arrangement, align, composer, changed).real)
    /** The Column measure policy as ServerMessageItem names it. */
    @JvmStatic fun a(arrangement: Arrangement.Vertical, align: HorizontalAlign, composer: androidx.compose.runtime.Composer, changed: Int) =
        d30(ColumnDefaults.columnMeasurePolicy(arrangement, align, composer, changed).real, align)
}
