// material3 Button and TextButton for the decompiled files' calls: the content is their (RowScope, composer, changed) lambda.
package unnamed

import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object ComposeButtons {
    @JvmStatic
    fun button(text: Boolean, onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, content: Any, composer: androidx.compose.runtime.Composer) =
        composer.runComposable {
            val body = content as ComposableLambda
            if (text) TextButton({ onClick.invoke() }, modifier ?: Modifier, enabled) { body(this, currentComposer, 0) }
            else Button({ onClick.invoke() }, modifier ?: Modifier, enabled) { body(this, currentComposer, 0) }
        }
}
