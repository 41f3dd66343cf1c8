// Stands in for kotlinx.coroutines' FlowCollector (emit renamed invoke); usable as a real FlowCollector.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

fun interface SuspendCollector : FlowCollector<Any?> {
    suspend operator fun invoke(value: Any?)

    override suspend fun emit(value: Any?) = invoke(value)
}
