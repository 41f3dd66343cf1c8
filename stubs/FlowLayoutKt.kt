// Compose foundation's FlowRow under the renamed name the decompiled files use; the content is their (FlowRowScope, composer, changed) lambda.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object FlowLayoutKt {
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    fun flowRow(modifier: Modifier?, horizontal: Arrangement.Horizontal, vertical: Arrangement.Vertical, overflow: Any?, maxItemsInEachRow: Int,
                maxLines: Int, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) = composer.runComposable {
        // This stub ignores overflow, maxItemsInEachRow and maxLines, which Compose's FlowRow uses
        // to cap its rows.
        FlowRow(modifier ?: Modifier, horizontal, vertical) {
            if (content is ComposableLambda) content.invoke(this, currentComposer, 0)
            else (content as Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 0)
        }
    }
}
