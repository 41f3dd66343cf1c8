/*
 * Adapts a pointer-input suspend block to MediaUtils.awaitAndHandle. invoke receives the
 * AwaitPointerEventScope and a continuation, and create copies the four captured values into a
 * fresh coroutine. invokeSuspend then makes one suspending call and returns Unit once it finishes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

// Hands its receiver and captured values to MediaUtils.awaitAndHandle.
class SaveActionCoroutine(@JvmField val scope: CoroutineScope?, @JvmField val dispatcherContext: ThrottledDensity?, @JvmField val repository: ((Any?, Any?, Any?) -> Any?)?, @JvmField val callback: ((Any?) -> Any?)?, completion: Continuation<Any?>?) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    @JvmField var started = false
    @JvmField var state: Any? = null

    /**
     * Each invocation runs a new copy, so started on this instance stays false and the instance
     * can be invoked again.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val target = receiver as AwaitPointerEventScope?
        return (create(completion as Continuation<Any?>?, target) as SaveActionCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val coroutine = SaveActionCoroutine(scope, dispatcherContext, repository, callback, completion)
        // The receiver passed to invoke is kept in `state` and read back as AwaitPointerEventScope? when the
        // body starts.
        coroutine.state = value
        return coroutine
    }

    override fun invokeSuspend(resultValue: Any?): Any? {
        val startedNow = this.started
        if (startedNow) {
            if (!startedNow) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(resultValue)
        } else {
            ResultChecks.throwOnFailure(resultValue)
            val receiver = state as AwaitPointerEventScope?
            this.started = true
            val outcome = MediaUtils.awaitAndHandle(receiver, scope, dispatcherContext, repository, callback, this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
