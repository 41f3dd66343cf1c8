// Kotlin's SuspendLambda as the merged Kotlin lambda classes extend it (their own arity field, create that may answer null).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlin.coroutines.CoroutineContext

abstract class SuspendBlock(arity: Int, private val completion: Continuation?) : kotlin.coroutines.Continuation<Any?>, (Any?, Any?) -> Any? {
    abstract fun create(continuation: Continuation?, value: Any?): Continuation?
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext get() = completion!!.context

    /** Runs the next step with the raw result; a finished step resumes the completion. */
    override fun resumeWith(result: Result<Any?>) = resumeStep(completion) { invokeSuspend(result.value) }
}
