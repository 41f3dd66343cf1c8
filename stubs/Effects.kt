// Compose's LaunchedEffect under the renamed name the files use: runs a suspend block (scope, continuation) while its keys stay.
@file:Suppress("UNCHECKED_CAST")
package unnamed

import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

object Effects {
    @JvmStatic
    fun effect(block: (Any?, Any?) -> Any?, composer: androidx.compose.runtime.Composer, key: Any?) =
        composer.runComposable { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }

    @JvmStatic
    fun keyedEffect(key1: Any?, key2: Any?, block: (Any?, Any?) -> Any?, composer: androidx.compose.runtime.Composer) =
        composer.runComposable { LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit) }

    @JvmStatic fun rememberScope(composer: androidx.compose.runtime.Composer) = tb0(RememberDefaults.coroutineScope(composer) as CompositionScope)
}
