// Compose foundation's BasicTextField(String) and material3's OutlinedTextField as the Java files call them, handing on to the real ones.
@file:Suppress("UNCHECKED_CAST")
package unnamed

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object TextFields {
    /** BasicTextField(value, onValueChange, modifier, enabled|readOnly, textStyle, ..., singleLine, ..., cursorBrush, decorationBox); the mask follows the real 16 parameters. */
    @JvmStatic
    fun basicTextField(value: String, onValueChange: (Any?) -> Any?, modifier: Modifier?, readOnly: Boolean, textStyle: PackedTextStyle, keyboardOptions: Any?,
                       keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, visualTransformation: Any?, onTextLayout: Any?,
                       interactionSource: Any?, cursorBrush: gu3, decorationBox: Any, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) {
        // Only modifier, textStyle, singleLine, cursorBrush and decorationBox reach
        // BasicTextField; readOnly, keyboard options and actions, line limits, visual
        // transformation, onTextLayout and interactionSource are dropped, unlike the real
        // function, which applies them.
        composer.runComposable {
            BasicTextField(value, { onValueChange.invoke(it) }, if (mask and 4 == 0) modifier ?: Modifier else Modifier,
                textStyle = textStyle.real, singleLine = mask and 256 == 0 && singleLine, cursorBrush = cursorBrush.real,
                decorationBox = { inner -> (decorationBox as androidx.compose.runtime.internal.ComposableLambda).invoke(o41.Ref(inner), currentComposer, 0) })
        }
    }

    /** material3's OutlinedTextField(String); the mask follows the real 23 parameters. */
    @JvmStatic
    fun textField(value: String, onValueChange: (Any?) -> Any?, modifier: Modifier?, readOnly: Boolean, textStyle: Any?, label: Any?, placeholder: Any?,
                  leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
                  visualTransformation: Any?, keyboardOptions: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, mask: Int) {
        composer.runComposable {
            // Label, icons, prefix, suffix, textStyle, readOnly, visual transformation and
            // keyboard options are dropped here, unlike material3, which applies them; modifier is
            // used whatever its mask bit says.
            androidx.compose.material3.OutlinedTextField(value, { onValueChange.invoke(it) }, modifier ?: Modifier,
                placeholder = if (mask and (1 shl 7) == 0) placeholder?.let { p -> { (p as androidx.compose.runtime.internal.ComposableLambda).invoke(androidx.compose.runtime.currentComposer, 0) } } else null,
                singleLine = mask and (1 shl 17) == 0 && singleLine,
                maxLines = if (mask and (1 shl 18) == 0) maxLines else if (mask and (1 shl 17) == 0 && singleLine) 1 else Int.MAX_VALUE,
                minLines = if (mask and (1 shl 19) == 0) minLines else 1)
        }
    }
}


/** A plain cast (CHECKCAST only): a ComposableLambda is a composable function of any arity. */
fun <T> Any.unsafeCast(): T = this as T
