// A composition's coroutine scope under the obfuscated type name LinkEmbedsKt holds it in; cancelled when forgotten.
package unnamed

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope

class tb0(private val scope: CompositionScope) : CoroutineScope by scope, RememberObserver by scope
