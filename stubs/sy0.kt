// Stands in for kotlinx.coroutines' FlowCollector<SharingCommand> of SharingStarted (emit renamed i).
package unnamed

import kotlinx.coroutines.flow.SharingCommand

fun interface sy0 {
    suspend fun i(command: SharingCommand)
}
