// Compose foundation's LazyListItemInfo (key, offset, size) under the renamed name SelectionDragHandler reads.
package unnamed

class ItemLayout(@JvmField val key: Any, @JvmField val x: Int, @JvmField val width: Int)
