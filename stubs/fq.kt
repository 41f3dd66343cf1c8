// kotlinx.coroutines' launch (w) and MutableStateFlow (c) under the obfuscated name LinkEmbedsKt uses.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

object fq {
    /** scope.launch(context, start, block); LinkEmbedsKt leaves context and start at their defaults. */
    @JvmStatic fun w(scope: CoroutineScope, context: Any?, start: Any?, block: o41, mask: Int) = scope.launch { block.run(this) }

    @JvmStatic fun c(value: Any?) = rx3(MutableStateFlow(value))
    /** The same launch for a block compiled as a Kotlin suspend lambda. */
    @JvmStatic fun w(scope: CoroutineScope, context: Any?, start: Any?, block: suspend (CoroutineScope) -> Unit, mask: Int) = scope.launch { block(this) }
    /** The same launch for a ProfileImageUploadCoroutine built with its captured arguments (MultiTask). */
    @JvmStatic fun w(scope: CoroutineScope, context: Any?, start: Any?, block: ProfileImageUploadCoroutine, mask: Int) = scope.launch { block.run() }
}
