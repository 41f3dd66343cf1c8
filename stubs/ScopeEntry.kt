// Compose foundation's MutatorMutex mutator: a mutation's priority and the Job running it.
package unnamed

import androidx.compose.foundation.MutatePriority

class ScopeEntry(val owner: MutatePriority, val job: Job) {
    fun canInterrupt(other: ScopeEntry) = owner >= other.owner

    /**
     * A plain CancellationException where MutatorMutex uses its MutationInterruptedException
     * subclass.
     */
    fun cancel() = job.cancel(java.util.concurrent.CancellationException("Mutation interrupted"))
}
