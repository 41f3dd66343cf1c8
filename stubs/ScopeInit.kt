// Compose foundation's LazyLayoutScrollScope of a LazyListState inside a scroll block, with the item's scroll offset.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.lazy.LazyLayoutScrollScope
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.gestures.ScrollScope

class ScopeInit(scope: ScrollScope?, state: ScrollableListState, val scrollOffset: Int) :
    LazyLayoutScrollScope by LazyLayoutScrollScope(state.list, scope!!)
