// A body run with two arguments (a Function2) under the renamed name the files use: a composable lambda body
// (composer, changed) as ActionContent implements it, or a transaction body called with its scope and continuation.
package unnamed

interface EffectFunction : (Any?, Any?) -> Any? {
    fun invoke(scope: TransactionScope, continuation: Continuation): Any? = invoke(scope as Any?, continuation as Any?)
}
