// material3's HorizontalDivider under the renamed name the decompiled files use (thickness in dp, 0 = hairline; packed colour).
package unnamed

import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object Layouts {
    @JvmStatic fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.runComposable { HorizontalDivider(modifier ?: Modifier, thickness.dp, Color(color.toULong())) }
}
