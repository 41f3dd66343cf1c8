// A transaction body (a suspend function of its scope) as compiled code calls it: with its continuation.
package unnamed

fun interface EffectFunction {
    fun invoke(scope: TransactionScope, continuation: Continuation): Any?
}
