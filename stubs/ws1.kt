// A text field's Compose modifier node (y its density, z its layout coordinates) that reads composition locals, under the obfuscated name TaggedTask uses.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

open class ws1 : Modifier.Node(), CompositionLocalConsumerModifierNode {
    @JvmField var y: Any? = null
    @JvmField var z: Any? = null
}
