// Compose's MutableState (of any value) under the renamed name ChannelActionCoroutine uses.
package unnamed

typealias WritableState = androidx.compose.runtime.MutableState<Any?>
