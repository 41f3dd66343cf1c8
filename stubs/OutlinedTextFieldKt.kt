// material3's OutlinedTextField(String) as the decompiled files call it (every parameter, default mask last), handing on to the real one.
package unnamed

import androidx.compose.ui.Modifier

object OutlinedTextFieldKt {
    /** OutlinedTextField(value, onValueChange, modifier, ..., placeholder, ..., singleLine); the other parameters stay default. */
    @JvmStatic
    fun OutlinedTextField(value: String, onValueChange: (Any?) -> Any?, modifier: Modifier?, readOnly: Boolean, textStyle: Any?, label: Any?, placeholder: Any?,
                  leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
                  keyboardOptions: Any?, keyboardActions: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, mask: Int) {
        composer.runComposable {
            androidx.compose.material3.OutlinedTextField(value, { onValueChange.invoke(it) }, modifier ?: Modifier, placeholder = placeholder?.unsafeCast(), singleLine = singleLine)
        }
    }
}
