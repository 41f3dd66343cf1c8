// Kotlin's CoroutineSingletons (the COROUTINE_SUSPENDED marker) under the name the files use.
package unnamed

object CoroutineSingletons {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
