// A suspend block run in a scope (kotlinx.coroutines' lambda classes): kind 8 runs a background job's block, kind 0 holds
// its scope open until cancelled.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

class SuspendTask(private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?,
                  continuation: Any?, private val kind: Int) {
    constructor(first: Any?, second: Any?, third: Any?, continuation: Any?, kind: Int) : this(first, second, third, null, continuation, kind)

    suspend fun run(scope: CoroutineScope): Any? = if (kind == 8) (second as WorkerBlock).run(scope) else awaitCancellation()
}
