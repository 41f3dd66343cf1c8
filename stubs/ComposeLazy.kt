// Compose foundation's LazyColumn and LazyRow under the renamed name the decompiled files use; content is a LazyListScope callback.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Modifier

/**
 * Unlike the real lists, column passes on only modifier, state and contentPadding, and row only
 * modifier, contentPadding and horizontalArrangement; every other argument stays at its default.
 */
object LazyLists {
    /** LazyColumn(modifier, state, contentPadding, content); the other parameters stay default. */
    @JvmStatic
    fun column(modifier: Modifier, state: LazyListState?, contentPadding: Insets, reverseLayout: Boolean, verticalArrangement: Any?,
               horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, overscroll: Any?, content: (Any?) -> Any?,
               composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) =
        composer.runComposable { LazyColumn(modifier, state ?: rememberLazyListState(), contentPadding) { content.invoke(as1(this)) } }

    /** LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, overscroll, content) */
    @JvmStatic
    fun row(modifier: Modifier, state: Any?, contentPadding: Any?, arrangement: Arrangement.Horizontal, verticalAlignment: Any?, flingBehavior: Any?,
            userScrollEnabled: Boolean, overscroll: Any?, content: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) {
        // A contentPadding that is not PaddingValues becomes zero padding.
        composer.runComposable { LazyRow(modifier, contentPadding = contentPadding as? PaddingValues ?: PaddingValues(), horizontalArrangement = arrangement) { content.invoke(this) } }
    }
}

object LazyGrids {
    /** LazyVerticalGrid(columns, modifier, ..., content); the other parameters stay default. */
    @JvmStatic
    fun grid(columns: androidx.compose.foundation.lazy.grid.GridCells, modifier: Modifier, state: Any?, contentPadding: Any?, reverseLayout: Any?,
             verticalArrangement: Any?, horizontalArrangement: Any?, userScrollEnabled: Boolean, flingBehavior: Any?, content: (Any?) -> Any?,
             composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.runComposable { androidx.compose.foundation.lazy.grid.LazyVerticalGrid(columns, modifier) { content.invoke(this) } }
}
