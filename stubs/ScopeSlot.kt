// Compose foundation's MutatorMutex: the current mutation and the lock mutations take turns on.
package unnamed

import java.util.concurrent.atomic.AtomicReference

class ScopeSlot {
    val current = AtomicReference<ScopeEntry?>(null)
    val handle = ScopeHandle()

    /** Makes [entry] the current mutation, cancelling one it may interrupt; a higher-priority current one cancels the caller. */
    fun claim(entry: ScopeEntry) {
        while (true) {
            val old = current.get()
            if (old != null && !entry.canInterrupt(old)) throw java.util.concurrent.CancellationException("Current mutation had a higher priority")
            if (current.compareAndSet(old, entry)) {
                old?.cancel()
                return
            }
        }
    }
}
