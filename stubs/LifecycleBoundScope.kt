// Stands in for androidx.lifecycle's LifecycleCoroutineScopeImpl: a coroutine scope bound to a lifecycle, cancelled (and no longer observing) once the lifecycle is destroyed.
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Nothing is checked on construction; androidx.lifecycle's scope cancels itself at once when it is
 * created for a lifecycle that is already destroyed.
 */
class LifecycleBoundScope(@JvmField val lifecycle: LifecycleTracker, override val coroutineContext: CoroutineContext) : CoroutineScope, LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (lifecycle.currentState <= Lifecycle.State.DESTROYED) {
            lifecycle.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}
