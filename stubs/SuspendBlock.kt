// Kotlin's SuspendLambda as the merged Kotlin lambda classes extend it (their own arity field, create that may answer null).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class SuspendBlock(arity: Int, private val completion: Continuation?) : kotlin.coroutines.Continuation<Any?>, SuspendFunction {
    abstract fun create(continuation: Continuation?, value: Any?): Continuation?
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext get() = completion!!.context

    /** Runs the next step with the raw result; a finished step resumes the completion. */
    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val next = invokeSuspend(result.value)
            if (next === COROUTINE_SUSPENDED) return
            Result.success(next)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}
