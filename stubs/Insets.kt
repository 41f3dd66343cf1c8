// Compose's PaddingValues(start, top, end, bottom) in dp under the renamed name the files use; also androidx.core's Insets (toPlatform).
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

open class Insets(start: Float, top: Float, end: Float, bottom: Float) : PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp) {
    /** As androidx.core's Insets does: platform insets, one whole unit per dp (left, top, right, bottom). */
    fun toPlatform(): android.graphics.Insets = android.graphics.Insets.of(calculateLeftPadding(LayoutDirection.Ltr).value.toInt(),
        calculateTopPadding().value.toInt(), calculateRightPadding(LayoutDirection.Ltr).value.toInt(), calculateBottomPadding().value.toInt())
}
