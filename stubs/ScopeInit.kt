// Compose foundation's LazyLayoutScrollScope of a LazyListState inside a scroll block, with the item's scroll offset.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.lazy.LazyLayoutScrollScope
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope

class ScopeInit(scope: ScrollingScope?, state: ScrollableListState, val scrollOffset: Int) :
    LazyLayoutScrollScope by LazyLayoutScrollScope(state.list, scope!!)
