// Obfuscated names of Compose runtime types that the files use, given to the real types.
package unnamed

typealias zf2<T> = androidx.compose.runtime.MutableState<T>
typealias MutableState = androidx.compose.runtime.MutableState<Any?>
typealias InviteList = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
typealias ut3<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
