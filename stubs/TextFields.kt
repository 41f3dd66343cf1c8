// Compose foundation's BasicTextField(String) under the renamed name the decompiled files use, handing on to the real one.
@file:Suppress("UNCHECKED_CAST")
package unnamed

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object TextFields {
    /** BasicTextField(value, onValueChange, modifier, enabled|readOnly, textStyle, ..., singleLine, ..., cursorBrush, decorationBox); the mask follows the real 16 parameters. */
    @JvmStatic
    fun basicTextField(value: String, onValueChange: Callback, modifier: Modifier?, readOnly: Boolean, textStyle: u84, keyboardOptions: Any?,
                       keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, visualTransformation: Any?, onTextLayout: Any?,
                       interactionSource: Any?, cursorBrush: gu3, decorationBox: Any, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) {
        composer.runComposable {
            BasicTextField(value, { onValueChange.invoke(it) }, if (mask and 4 == 0) modifier ?: Modifier else Modifier,
                textStyle = textStyle.real, singleLine = mask and 256 == 0 && singleLine, cursorBrush = cursorBrush.real,
                decorationBox = decorationBox.unsafeCast())
        }
    }
}

/** A plain cast (CHECKCAST only): a ComposableLambda is a composable function of any arity. */
fun <T> Any.unsafeCast(): T = this as T
