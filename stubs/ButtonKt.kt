// material3's OutlinedTextField(String) under the renamed name the decompiled files use, handing on to the real one.
package unnamed

import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.Modifier

object ButtonKt {
    /** OutlinedTextField(value, onValueChange, modifier, ..., placeholder, ..., singleLine); the other parameters stay default. */
    @JvmStatic
    fun textField(value: String, onValueChange: Callback, modifier: Modifier?, readOnly: Boolean, textStyle: Any?, label: Any?, placeholder: Any?,
                  leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
                  keyboardOptions: Any?, keyboardActions: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, mask: Int) {
        composer.runComposable {
            OutlinedTextField(value, { onValueChange.invoke(it) }, modifier ?: Modifier, placeholder = placeholder?.unsafeCast(), singleLine = singleLine)
        }
    }
}
