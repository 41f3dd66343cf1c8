// Compose UI's ModifierNodeElement (of Modifier.Node, here Builder) under the renamed name the files use.
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

public abstract class BuilderFactory extends ModifierNodeElement<Builder> {
}
