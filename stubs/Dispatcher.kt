// kotlinx.coroutines' CoroutineDispatcher under the renamed name the files use: hands dispatching on to a real dispatcher.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class Dispatcher(private val real: CoroutineDispatcher) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = real.dispatch(context, block)
}
