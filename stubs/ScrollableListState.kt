// Compose foundation's LazyListState as the files reach it: its layoutInfoState (the last measure result) is internal there.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

class ScrollableListState(val list: LazyListState) {
    val layoutInfoState: State<Any> get() = list.layoutInfoState
}
