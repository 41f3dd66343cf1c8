// material3 DropdownMenu under the renamed name the decompiled files use; the content is their (ColumnScope, composer, changed) lambda.
package unnamed

import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

object DropdownMenuKt {
    @JvmStatic
    fun DropdownMenu(expanded: Boolean, onDismiss: () -> Any?, modifier: Any?, offset: Any?, scrollState: Any?, properties: Any?, containerColor: Long,
                     elevation: Float, content: Any, composer: androidx.compose.runtime.Composer, changed: Int) = composer.runComposable {
        // Modifier, offset, scrollState, properties, containerColor and elevation are dropped, so
        // material3's defaults apply.
        DropdownMenu(expanded, { onDismiss.invoke() }) { (content as ComposableLambda).invoke(this, currentComposer, 0) }
    }
}
