package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/**
 * Stand-in for the merged StepAction (pending/unnamed/StepAction.java) until all its bodies come in: only case 1,
 * the composer's placeholder over its empty text field. Replace this file with StepAction.java then.
 */
class StepAction(private val index: Byte, private val palette: ColorScheme, private val state: MutableState<String>) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(innerField: Any?, composer: Any?, changed: Any?): Any {
        (composer as Composer).runComposable {
            Box {
                if (state.value.isEmpty()) Text("What's haunting your mind?", color = Color(palette.textMuted.toULong()), fontSize = 17.sp)
                (innerField as @Composable () -> Unit)()
            }
        }
        return Unit
    }
}
