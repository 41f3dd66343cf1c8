// Kotlin's Continuation, untyped as the decompiled files name it.
package unnamed

typealias Continuation = kotlin.coroutines.Continuation<Any?>
