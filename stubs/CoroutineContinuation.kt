// Kotlin's Continuation under the renamed type AppSuspendLambda passes around; of() hands a real continuation on under it.
package unnamed

interface CoroutineContinuation : kotlin.coroutines.Continuation<Any?> {
    companion object {
        @JvmStatic fun of(c: kotlin.coroutines.Continuation<Any?>): CoroutineContinuation =
            c as? CoroutineContinuation ?: object : CoroutineContinuation, kotlin.coroutines.Continuation<Any?> by c {}
    }
}
