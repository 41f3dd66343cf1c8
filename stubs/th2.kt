// Compose runtime's snapshot-state functions (SnapshotStateKt) under the obfuscated name the files use.
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object th2 {
    /** snapshotFlow */
    @JvmStatic
    fun <T> n(block: () -> T): Flow<T> = snapshotFlow(block)
}

/** Flow.collect */
suspend fun <T> Flow<T>.a(collector: FlowCollector<T>) = collect(collector)
