// Holds the job of the latest claim: one launched job at a time in slot.
package unnamed

class ClaimHolder {
    @JvmField val slot = java.util.concurrent.atomic.AtomicReference<kotlinx.coroutines.Job?>()
}
