// Kotlin's Continuation under another renamed name the files use.
package unnamed

typealias ContinuationImplBase = kotlin.coroutines.Continuation<Any?>
