// Compose's Recomposer.join test (the state reached ShutDown) as the numbered suspend predicate the files build.
package unnamed

import androidx.compose.runtime.Recomposer

class StatePredicate(arity: Int, completion: Any?, private val index: Int) : suspend (Recomposer.State) -> Boolean {
    override suspend fun invoke(state: Recomposer.State) = state <= Recomposer.State.ShutDown
}
