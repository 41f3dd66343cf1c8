// A suspend block run in a coroutine scope (a suspend lambda of the first commit), as LinkEmbedsKt's effects launch it.
package unnamed

import kotlinx.coroutines.CoroutineScope

interface o41 {
    /** The suspend block; a class that is only a two-argument function (see [f]) is not one. */
    suspend fun run(scope: CoroutineScope): Unit = throw UnsupportedOperationException("not a suspend block")

    /** As a two-argument function (Function2.invoke, renamed f): hands the pair on to [run] is not meaningful, so such
     * blocks override it. */
    fun f(first: Any?, second: Any?): Any? = throw UnsupportedOperationException("not a two-argument block")

    /** A composable lambda of no parameter (a text field's inner field) as the files call it: f(composer, changed). */
    class Ref(private val real: @androidx.compose.runtime.Composable () -> Unit) : o41 {
        @Suppress("UNCHECKED_CAST")
        override fun f(first: Any?, second: Any?): Any? = (real as (Any?, Any?) -> Any?)(first, second)
    }
}
