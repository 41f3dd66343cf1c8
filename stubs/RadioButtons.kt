// material3's RadioButton under the renamed name the files use.
package unnamed

import androidx.compose.material3.RadioButton

object RadioButtons {
    /**
     * Drops modifier, enabled and colors, which material3's RadioButton applies.
     */
    @JvmStatic
    fun radioButton(selected: Boolean, onClick: () -> Any?, modifier: Any?, enabled: Boolean, colors: Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.runComposable { RadioButton(selected, { onClick.invoke() }) }
}
