// Compose foundation's LazyListState under the renamed name SelectionDragHandler reads: layoutInfo() gives the visible items
// (ItemLayout: key, offset as x, size as width) and the viewport's end offset.
package unnamed

import androidx.compose.foundation.lazy.LazyListState

class ComposeState(@JvmField val real: LazyListState) {
    /**
     * viewportSize holds viewportEndOffset, not the real viewportSize.
     */
    fun layoutInfo() = ListLayout(real.layoutInfo.visibleItemsInfo.map { ItemLayout(it.key, it.offset, it.size) }, real.layoutInfo.viewportEndOffset)

    class ListLayout(@JvmField val children: List<ItemLayout>, @JvmField val viewportSize: Int)
}
