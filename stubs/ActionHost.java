// A Compose host that runs an action in a state scope with a layout direction, under the renamed name the files use.
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.unit.LayoutDirection;

public interface ActionHost {
    void dispatch(Function0 block, ComposeStateScope scope, LayoutDirection layoutDirection);
}
