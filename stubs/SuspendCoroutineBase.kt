// Kotlin's Continuation under another renamed name the files use.
package unnamed

typealias SuspendCoroutineBase = kotlin.coroutines.Continuation<Any?>
