// Kotlin's SuspendLambda under another renamed name the files use.
package unnamed

typealias CoroutineBase = SuspendLambda
