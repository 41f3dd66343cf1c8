/*
 * Implements emit as a hand-built suspend state machine over EmitContinuation. Label 0 wraps the
 * value and sends it to the shared source, label 1 follows a suspended send, and label 2 follows a
 * suspended yield and just returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Sends each value tagged with this emitter's index to the source, then yields.
class DelayedEmitter(@JvmField val source: ChannelSender, @JvmField val index: Int) : ValueEmitter {
    override fun emit(value: Any?, continuation: Continuation<Any?>): Any? {
        val state: EmitContinuation
        // A continuation of this type with the sign bit set means this emit is being resumed, and
        // clearing the bit restores its label. Any other continuation starts a fresh state at
        // label 0.
        if (continuation is EmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            state = continuation
        } else {
            state = EmitContinuation(this, continuation)
        }
        val result = state.result
        val label = state.label
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    ResultChecks.throwOnFailure(result)
                    return Unit
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // The value is sent as an IndexedValue paired with this emitter's `index`.
            val item = IndexedValue(index, value)
            state.label = 1
            if (source.send(state, item) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        state.label = 2
        if (CoroutineYield.yieldNow(state) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
