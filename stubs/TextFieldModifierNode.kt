// A text field's Compose modifier node (its density and layout coordinates) that reads composition locals.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

open class TextFieldModifierNode : Modifier.Node(), CompositionLocalConsumerModifierNode {
    @JvmField var density: Any? = null
    @JvmField var layoutCoordinates: Any? = null
}
