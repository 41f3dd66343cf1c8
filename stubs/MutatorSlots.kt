// Compose foundation's MutatorMutex as ProfileImageUploadCoroutine runs it: a mutator (its priority and job), and the mutex
// holding the current mutator's slot and the lock.
package unnamed

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex


class Mutator(@JvmField val priority: MutatePriority, @JvmField val job: Job)

class MutatorMutex {
    @JvmField val currentMutator = AtomicReference<Mutator?>(null)
    @JvmField val mutex = Mutex()
}

/** Sets the slot. */
operator fun <T> AtomicReference<T>.invoke(value: T) = set(value)
