// Kotlin's SuspendLambda (a suspend lambda's state machine) under the renamed name the files use: create(completion, value), invokeSuspend(raw result).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class SuspendLambda(val arity: Int, val completion: Continuation?) : kotlin.coroutines.Continuation<Any?> {
    /** Each subclass overrides create or p (the name some files give it), and the other hands on to it. */
    open fun create(completion: Continuation?, value: Any?): Continuation = p(completion, value)
    open fun p(completion: Continuation?, value: Any?): Continuation = create(completion, value)
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext get() = completion!!.context

    /** Runs the next step with the raw result (a failure boxed as Kotlin boxes it); a finished step resumes the completion. */
    override fun resumeWith(result: Result<Any?>) = resumeStep(completion) { invokeSuspend(result.value) }
}

/** Runs a state machine's next step; a finished step (its value or its failure) resumes the completion. */
internal inline fun resumeStep(completion: Continuation?, step: () -> Any?) {
    val outcome = try {
        val next = step()
        if (next === COROUTINE_SUSPENDED) return
        Result.success(next)
    } catch (e: Throwable) {
        Result.failure(e)
    }
    // The completion is resumed by a direct call, unlike Kotlin's BaseContinuationImpl, which
    // unrolls nested completions in a loop and releases intercepted continuations.
    completion!!.resumeWith(outcome)
}
