/*
 * Two small function objects over Compose state and flows. The first reads a State's current value
 * each time it is called. The second filters a flow's emissions so that each distinct value
 * reaches the callback only once.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

typealias ObservedState = State<Any?>
typealias CollectTarget = Any

/** Reads the observed state's current value. */
class ObservedStateReader(val source: ObservedState, val kind: Byte) : () -> Any? {
    override fun invoke() = source.value
}

/** Hands each value not seen before to onEvent with the target, while enabled. */
class ValueCollector(val target: CollectTarget, val context: Context, val items: List<Any?>, val seen: HashSet<Any?>, val enabled: Boolean, val onEvent: (Any?, Any?) -> Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The && short-circuits, so a disabled collector never adds to seen. HashSet.add returns
        // false for a repeat, so emitting a, b, a calls onEvent for a and for b once each.
        if (enabled && seen.add(value)) onEvent(target, value)
    }
}
