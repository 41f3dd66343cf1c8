// Compose foundation's context menu item, the block ContextMenuScope.item adds: the optional leading icon (given the colour)
// and the label the label block returns, in a row that runs the action when clicked.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class ItemInvoker(private val label: (Any?, Any?) -> Any?, list: ComposableItemList, private val icon: ScopeBlock?, private val action: () -> Any?) : TernaryFunction {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as Composer).runComposable {
        val color = Color((scope as ItemScope).color.toULong())
        Row(Modifier.clickable { action.invoke() }.padding(12.dp)) {
            icon?.invoke(color, currentComposer, 0)
            Text(label(currentComposer, 0) as String, color = color)
        }
    }
}
