// ComposeUiNode.Companion under the obfuscated name ScreenContent reads.
package unnamed;

public final class Inspection {
    public static final Object c = androidx.compose.ui.node.ComposeUiNode.Companion;
}
