// A route's item as the five-value item lambda draws it: a row that selects the route when clicked, holding the item
// content (given the item's value) and the route's name, bold for the current one.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

object RouteItems {
    @JvmStatic
    fun draw(route: String, isTopBar: Boolean, content: ea0, modifier: Modifier, itemContent: Function3<Any?, Any?, Any?, Any?>, onSelected: () -> Any?, composer: ComposerImpl, changed: Int) =
        composer.runComposable {
            Row(modifier.clickable { onSelected.invoke() }) {
                itemContent.invoke(content, currentComposer, 0)
                Text(route, fontWeight = if (isTopBar) FontWeight.Bold else FontWeight.Normal)
            }
        }
}
