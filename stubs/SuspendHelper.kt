// The suspend function ResumingContinuation saves the state of: gives way once (kotlinx.coroutines' yield) in the caller's scope.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield

object SuspendHelper {
    @JvmStatic
    fun resume(scope: CoroutineScope?, context: CoroutineContext?, c: Continuation): Any? {
        if (c is ResumingContinuation && c.label and Int.MIN_VALUE != 0) {
            c.label -= Int.MIN_VALUE
            ResultChecks.throwOnFailure(c.result)
            return c.result
        }
        val s = ResumingContinuation(c)
        s.scope = scope; s.context = context; s.label = 1
        val r = suspend { yield() }.startCoroutineUninterceptedOrReturn(s)
        return if (r === COROUTINE_SUSPENDED) r else Unit
    }
}
