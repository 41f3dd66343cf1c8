// Compose runtime's effects (LaunchedEffect, DisposableEffect) and composition coroutine scope under the obfuscated
// name LinkEmbedsKt uses.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect

object ds2 {
    @JvmStatic fun v(composer: Composer) = tb0(RememberDefaults.coroutineScope(composer) as CompositionScope)

    /** LaunchedEffect(key1, key2) */
    @JvmStatic fun k(key1: Any?, key2: Any?, block: o41, composer: Composer) =
        composer.runComposable { LaunchedEffect(key1, key2) { block.run(this) } }

    /** LaunchedEffect(key) */
    @JvmStatic fun j(block: o41, composer: Composer, key: Any?) =
        composer.runComposable { LaunchedEffect(key) { block.run(this) } }

    /** DisposableEffect(key); the effect gives the DisposableEffectResult. */
    @JvmStatic fun b(key: Any?, effect: (Any?) -> Any?, composer: Composer) =
        composer.runComposable { DisposableEffect(key) { effect.invoke(this) as DisposableEffectResult } }
}
