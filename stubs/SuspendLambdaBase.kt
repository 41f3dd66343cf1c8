// Kotlin's SuspendLambda under the renamed name AppSuspendLambda extends: create on the renamed continuation type.
package unnamed

abstract class SuspendLambdaBase(arity: Int, completion: CoroutineContinuation?) : SuspendLambda(arity, completion), CoroutineContinuation {
    abstract fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation

    override fun create(completion: Continuation?, value: Any?): Continuation = create(CoroutineContinuation.of(completion!!), value)
}
