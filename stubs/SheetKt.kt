// material3's ModalBottomSheet and rememberModalBottomSheetState under the renamed name the files use. Colours are packed colour longs.
@file:OptIn(ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color

object SheetKt {
    /** rememberModalBottomSheetState(skipPartiallyExpanded = true) */
    @JvmStatic fun rememberSheetState(composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) =
        composer.runComposable { rememberModalBottomSheetState(true) }

    /** ModalBottomSheet(onDismissRequest, sheetState, containerColor, content); the other parameters stay default. */
    @JvmStatic
    fun ModalBottomSheet(onDismiss: () -> Any?, modifier: Any?, state: SheetState, maxWidth: Float, gestures: Boolean, shape: Any?, containerColor: Long,
                         contentColor: Long, elevation: Long, scrim: Any?, dragHandle: Any?, insets: Any?, content: Any,
                         composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) = composer.runComposable {
        // Modifier, shape, content colour, elevation, scrim, drag handle, insets, gesture flag and
        // max width are ignored here, so material3's defaults apply instead.
        ModalBottomSheet({ onDismiss.invoke() }, sheetState = state, containerColor = Color(containerColor.toULong())) {
            (content as ComposableLambda).invoke(this, currentComposer, 0)
        }
    }
}
