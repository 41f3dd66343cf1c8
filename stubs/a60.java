// Compose UI's ComposeUiNode companion (c: its node factory and property setters) under the obfuscated name the files read.
package unnamed;

public final class a60 {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion c = androidx.compose.ui.node.ComposeUiNode.Companion;
}
