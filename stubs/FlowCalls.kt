// kotlinx.coroutines' Flow.collect and ReceiveChannel.receive as compiled code calls them: with the caller's continuation.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun Flow<Any?>.collect(collector: FlowCollector<Any?>, continuation: Continuation): Any? =
    suspend { collect(collector) }.startCoroutineUninterceptedOrReturn(continuation)

fun ReceiveChannel<*>.receive(continuation: Continuation): Any? = suspend { receive() }.startCoroutineUninterceptedOrReturn(continuation)
