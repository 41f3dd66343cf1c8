// A flow collector written as a state machine: emit takes its continuation explicitly.
package unnamed

import kotlin.coroutines.Continuation

interface ValueEmitter {
    fun emit(value: Any?, continuation: Continuation<Any?>): Any?
}
