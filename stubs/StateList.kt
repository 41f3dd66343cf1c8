// Compose's SnapshotStateList (of any value) under the renamed name ChannelActionCoroutine uses.
package unnamed

typealias StateList = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
