// kotlinx.serialization's JsonObjectBuilder.put(key, String/Number) under the renamed name the files use; collect is the flow collect FlowCollectorContinuation saves the state of.
package unnamed

import kotlinx.serialization.json.put
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object ListKt {
    @JvmStatic fun putString(builder: JsonObjectBuilder, key: String, value: String?) = builder.real.put(key, value)
    @JvmStatic fun putNumber(builder: JsonObjectBuilder, key: String, value: Number?) = builder.real.put(key, value)

    /** Collects flow into collector; the int arguments are not read. A FlowCollectorContinuation flagged by its sign bit ends the call with its result. */
    @JvmStatic fun collect(flow: Flow<Any?>?, a: Int, b: Int, collector: FlowCollector<Any?>?, c: Continuation): Any? {
        if (c is FlowCollectorContinuation && c.stateBits and Int.MIN_VALUE != 0) {
            c.stateBits -= Int.MIN_VALUE
            ResultChecks.throwOnFailure(c.result)
            return c.result
        }
        val s = FlowCollectorContinuation(c)
        s.collector = collector; s.stateBits = 1
        val r = suspend { flow!!.collect(collector!!) }.startCoroutineUninterceptedOrReturn(s)
        return if (r === COROUTINE_SUSPENDED) r else Unit
    }

    /** Kotlin's closeFinally (the end of use), as ApiService has it. */
    @JvmStatic fun closeFinally(c: AutoCloseable?, cause: Throwable?) = ApiService.closeFinally(c, cause)
}
