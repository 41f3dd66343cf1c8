/*
 * Records each step of a request's flow in one shared map keyed by server id and mode, so either
 * place following the request can read the latest step.
 */
package unnamed

import java.util.Collections
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A request the server screens follow: [state] reports each of its steps. */
class CallRequest(val state: Flow<Any?>)

/**
 * Keeps the latest step a request reported for a loaded server, under the server's id and the
 * collector's mode (one mode for each of the two places that follow a request).
 */
class StateCollector(val service: ImageCache, val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Each step replaces the previous one under the same key.
        latest[service.id to mode] = value
    }

    companion object {
        /** The latest step by server id and mode. */
        @JvmField val latest: MutableMap<Pair<String, Int>, Any?> = Collections.synchronizedMap(HashMap())
    }
}
