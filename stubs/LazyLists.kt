// Compose foundation's LazyRow under the renamed name the decompiled files use, handing on to the real one.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.ui.Modifier

object LazyLists {
    /** LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, overscroll, content) */
    @JvmStatic
    fun row(modifier: Modifier, state: Any?, contentPadding: Any?, arrangement: Arrangement.Horizontal, verticalAlignment: Any?, flingBehavior: Any?,
            userScrollEnabled: Boolean, overscroll: Any?, content: Callback, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) {
        composer.runComposable { LazyRow(modifier, horizontalArrangement = arrangement) { content.invoke(this) } }
    }
}
