// Compose foundation's Modifier.systemBarsPadding (window insets padding) and the activity result launcher under the renamed name the files use.
package unnamed

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

object ScreenUtils {
    @JvmStatic fun insetsPadding(m: Modifier) = m.systemBarsPadding()

    @JvmStatic fun rememberLauncher(contract: androidx.activity.result.contract.ActivityResultContract<*, *>, onResult: (Any?) -> Any?,
                                    composer: androidx.compose.runtime.Composer, changed: Int) =
        Launcher(RememberDefaults.launcher(contract, onResult, composer, changed) as androidx.activity.compose.ManagedActivityResultLauncher<Any?, Any?>)
}
