// Compose UI's Modifier.Node under the renamed name the files use.
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class Builder extends Modifier.Node {
}
