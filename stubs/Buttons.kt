// material3's Button (and a red one for destructive actions) under the renamed name the files use.
package unnamed

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object Buttons {
    /** Button(onClick, modifier, enabled) { content }; bit 2 of the mask defaults enabled. */
    @JvmStatic
    fun button(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?, padding: Any?,
               content: Any, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) = composer.runComposable {
        // Ignores shape, colors, elevation, border and padding, so material3's defaults apply
        // whatever is passed.
        Button({ onClick.invoke() }, modifier ?: Modifier, mask and 4 != 0 || enabled) { (content as ComposableLambda).invoke(this, currentComposer, 0) }
    }

    /** Button with a red container. */
    @JvmStatic
    fun dangerButton(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, elevation: Any?, border: Any?, padding: Any?,
                     content: Any, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) = composer.runComposable {
        Button({ onClick.invoke() }, modifier ?: Modifier, mask and 4 != 0 || enabled, colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFD32F2F))) {
            (content as ComposableLambda).invoke(this, currentComposer, 0)
        }
    }
}
