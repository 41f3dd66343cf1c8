// Compose runtime's snapshot-state functions (SnapshotStateKt) under the obfuscated name the files use.
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object th2 {
    /** snapshotFlow */
    @JvmStatic
    fun <T> n(block: () -> T): Flow<T> = snapshotFlow(block)

    /** StateFlow.collectAsState(); the state it gives is a MutableState underneath. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun c(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: androidx.compose.runtime.Composer): unnamed.runtime.zf2 =
        unnamed.runtime.zf2.Ref(RememberDefaults.collectAsState(flow, composer) as MutableState)
}

/** Flow.collect */
suspend fun <T> Flow<T>.a(collector: FlowCollector<T>) = collect(collector)
