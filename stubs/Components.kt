// material3's AlertDialog and foundation's FlowRow under the renamed name the files use.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * alertDialog drops modifier, shape, colours and properties, which material3's AlertDialog would
 * apply, so they stay at their defaults.
 */
private fun slot(content: Any?): (@androidx.compose.runtime.Composable () -> Unit)? =
    (content as ComposableLambda?)?.let { { it.invoke(currentComposer, 0) } }

object Components {
    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text); the rest stay default. */
    @JvmStatic
    fun alertDialog(onDismiss: () -> Any?, confirm: Any, modifier: Any?, dismiss: Any?, title: Any?, text: Any?, shape: Any?, container: Long,
                    iconColor: Long, titleColor: Long, textColor: Long, properties: Any?, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) =
        composer.runComposable { AlertDialog({ onDismiss.invoke() }, slot(confirm)!!, dismissButton = slot(dismiss), title = slot(title), text = slot(text)) }

    /** FlowRow(horizontalArrangement, verticalArrangement) { content } */
    @JvmStatic
    fun flowRow(modifier: Any?, horizontal: Arrangement.Horizontal, vertical: Arrangement.Vertical, align: Any?, maxItems: Int, maxLines: Int, content: Any,
                composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) = composer.runComposable {
        // Modifier, maxItems and maxLines go unused, unlike in FlowRow.
        FlowRow(horizontalArrangement = horizontal, verticalArrangement = vertical) { (content as ComposableLambda).invoke(this, currentComposer, 0) }
    }
}
