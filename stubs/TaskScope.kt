// kotlinx.coroutines' CoroutineScope under the renamed type the files read, its context as context(); of() wraps a real scope.
package unnamed

import kotlinx.coroutines.CoroutineScope

interface TaskScope : CoroutineScope {
    fun context() = coroutineContext

    companion object {
        @JvmStatic fun of(scope: CoroutineScope): TaskScope = scope as? TaskScope ?: object : TaskScope, CoroutineScope by scope {}
    }
}
