// kotlinx.coroutines' CoroutineContext.isActive under the renamed names the files use.
package unnamed

import kotlinx.coroutines.isActive
import kotlin.coroutines.CoroutineContext

typealias TaskContext = CoroutineContext

object TaskContexts {
    fun isActive(context: CoroutineContext) = context.isActive
}
