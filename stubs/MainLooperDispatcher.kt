// Stands in for kotlinx-coroutines-android's Dispatchers.Main (not served): runs blocks on the Android main looper.
@file:OptIn(InternalCoroutinesApi::class)
package unnamed

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory

class MainLooperDispatcher(private val direct: Boolean = false) : MainCoroutineDispatcher() {
    override val immediate: MainCoroutineDispatcher get() = if (direct) this else MainLooperDispatcher(true)
    override fun isDispatchNeeded(context: CoroutineContext) = !direct || Looper.myLooper() != Looper.getMainLooper()
    /**
     * A refused post is dropped, unlike kotlinx-coroutines-android, which cancels the job and runs
     * the block elsewhere.
     */
    override fun dispatch(context: CoroutineContext, block: Runnable) { Handler(Looper.getMainLooper()).post(block) }

    class Factory : MainDispatcherFactory {
        override val loadPriority = 0
        override fun createDispatcher(allFactories: List<MainDispatcherFactory>): MainCoroutineDispatcher = MainLooperDispatcher()
    }
}
