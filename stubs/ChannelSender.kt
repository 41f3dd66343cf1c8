// Sends an element into a kotlinx.coroutines SendChannel from a hand-written state machine (explicit continuation).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.SendChannel

class ChannelSender(@JvmField val channel: SendChannel<Any?>) {
    fun send(continuation: Continuation<Any?>, element: Any?): Any? =
        (suspend { channel.send(element) }).startCoroutineUninterceptedOrReturn(continuation)
}
