// Compose UI's ParentDataModifierNode: createNode(current) is modifyParentData, making the parent data from the current one.
package unnamed;

import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

public interface ParentDataFactory extends ParentDataModifierNode {
    Object createNode(Object current);

    @Override
    default Object modifyParentData(Density density, Object parentData) {
        return createNode(parentData);
    }
}
