// material3 OutlinedTextField under the renamed name the decompiled files use: value, change callback, modifier, label lambda,
// keyboard type (from the files' KeyboardOptions) and single line; the label is their (composer, changed) lambda.
package unnamed

import androidx.compose.foundation.text.KeyboardOptions as RealKeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

object TextFieldKt {
    /**
     * Only value, onValueChange, modifier, label, keyboard type and singleLine reach
     * OutlinedTextField; material3 applies readOnly, textStyle, placeholder, icons, line limits
     * and shape, which this stub drops, and the mask is ignored.
     */
    @JvmStatic
    fun textField(value: String, onValueChange: (Any?) -> Any?, modifier: Modifier?, readOnly: Boolean, textStyle: Any?, label: Any?, placeholder: Any?,
                  leading: Any?, trailing: Any?, keyboard: KeyboardOptions?, actions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
                  interaction: Any?, shape: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, mask: Int) = composer.runComposable {
        OutlinedTextField(value, { onValueChange.invoke(it) }, modifier ?: Modifier,
            label = label?.let { { (it as (Any?, Any?) -> Any?)(currentComposer, 0) } },
            keyboardOptions = keyboard?.let { RealKeyboardOptions(keyboardType = keyboardType(it.keyboardType)) } ?: RealKeyboardOptions.Default,
            singleLine = singleLine)
    }
}

/** The KeyboardType of the value (the value class boxed from its int). */
private fun keyboardType(value: Int) = KeyboardType::class.java.getMethod("box-impl", Int::class.javaPrimitiveType).invoke(null, value) as KeyboardType
