// Stands in for kotlinx.coroutines' delay (v), material3's AlertDialog (a) and foundation's FlowRow (f).
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay
import androidx.compose.ui.unit.IntRect

object td0 {
    /** FlowRow(horizontalArrangement, verticalArrangement) { content } */
    @JvmStatic fun f(modifier: Any?, horizontal: androidx.compose.foundation.layout.Arrangement.Horizontal, vertical: androidx.compose.foundation.layout.Arrangement.Vertical,
                     align: Any?, maxItems: Int, maxLines: Int, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) =
        Components.flowRow(modifier, horizontal, vertical, align, maxItems, maxLines, content, composer, changed, mask)

    suspend fun v(timeMillis: Long) = delay(timeMillis)

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, ...); the shape, colours and
     * properties stay at their defaults, as LinkEmbedsKt passes them. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(onDismiss: Any?, confirm: Any?, modifier: Modifier?, dismiss: Any?, title: Any?, text: Any?, shape: Any?,
                     containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long, properties: Any?,
                     composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) = composer.runComposable {
        AlertDialog({ (onDismiss as () -> Any?).invoke() }, confirm as @Composable () -> Unit, modifier ?: Modifier,
            dismiss as (@Composable () -> Unit)?, title = title as (@Composable () -> Unit)?, text = text as (@Composable () -> Unit)?)
    }

    /** Rect.roundToIntRect() */
    @JvmStatic fun Y(r: o63) = IntRect(Math.round(r.a), Math.round(r.b), Math.round(r.c), Math.round(r.d))
}
