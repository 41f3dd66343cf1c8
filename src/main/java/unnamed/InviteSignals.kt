/*
 * A one-slot MutableSharedFlow lets emit signal without suspending; tryEmit returns false while an
 * earlier signal is still buffered.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** Tells the invite list's watchers that it changed: pending.emit sends without waiting (a dropped signal when none listens). */
object InviteSignals {
    @JvmField val pending = Signal()

    class Signal {
        val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

        fun emit(value: Any?) = flow.tryEmit(value)
    }
}
