// Compose's MutatorMutex parts under the obfuscated names the files use: the priority (dg2), a mutator with its job (ti1, gg2),
// and the mutex (ui1, kg2) holding the current mutator's slot (a) and the lock (b).
package unnamed

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

typealias dg2 = MutatePriority
typealias FlowSource = MutatePriority
typealias FlowDispatch = MutatePriority
typealias gg2 = ti1
typealias kg2 = ui1
typealias ScaleObserver = android.database.ContentObserver

class ti1(@JvmField val a: MutatePriority, @JvmField val b: Job)

class ui1 {
    @JvmField val a = AtomicReference<ti1?>(null)
    @JvmField val b = Mutex()
}

/** Sets the slot. */
operator fun <T> AtomicReference<T>.invoke(value: T) = set(value)
