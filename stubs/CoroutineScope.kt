// kotlinx.coroutines' CoroutineScope under the name the files use, with its context read as a Java getter.
package unnamed

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

fun kotlinx.coroutines.CoroutineScope.getCoroutineContext() = coroutineContext
