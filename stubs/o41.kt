// A suspend block run in a coroutine scope (a suspend lambda of the first commit), as LinkEmbedsKt's effects launch it.
package unnamed

import kotlinx.coroutines.CoroutineScope

fun interface o41 {
    suspend fun run(scope: CoroutineScope)
}
