// kotlinx.coroutines' withContext under the renamed name the files use: runs a task on a dispatcher.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

object Dispatch {
    @JvmStatic fun runOn(dispatcher: CoroutineContext, task: SuspendTask, continuation: Continuation): Any? =
        suspend { withContext(dispatcher) { task.run(this) } }.startCoroutineUninterceptedOrReturn(continuation)
}
