// Compose UI's ComposeUiNode companion under the renamed name the files use.
package unnamed;

public final class Node {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion Companion = androidx.compose.ui.node.ComposeUiNode.Companion;
    /** The same companion under the other name ActionContent reads. */
    public static final androidx.compose.ui.node.ComposeUiNode.Companion COMPANION = Companion;
}
