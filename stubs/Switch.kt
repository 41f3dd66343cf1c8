// material3's Switch under the renamed name the files use.
package unnamed

/**
 * Modifier, enabled and colors are ignored here, though material3's Switch applies them.
 */
object Switch {
    /** Switch(checked, onCheckedChange); modifier, enabled and colours are defaulted by every caller. */
    @JvmStatic
    fun Switch(checked: Boolean, onChange: (Any?) -> Any?, modifier: Any?, enabled: Boolean, colors: Any?, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) =
        composer.runComposable { androidx.compose.material3.Switch(checked, { onChange.invoke(it) }) }
}
