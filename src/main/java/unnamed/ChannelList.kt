package unnamed

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** The new-channel form's category picker (ScreenContent#2, in a FlowRow): "None" and one chip per category; the picked
 * category's id ("" for none) goes to [parent]. */
class ChannelList(val categories: ArrayList<*>, val parent: MutableState<Any?>) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as androidx.compose.runtime.Composer).runComposable {
            Chip("None", "")
            for (category in categories) Chip((category as CategoryItem).name, category.id)
        }
        return Unit
    }

    @Composable
    private fun Chip(label: String, id: String) = FilterChip(parent.value == id, { parent.value = id }, { Text(label) })
}
