// Compose's LayoutDirection (a: the real one) under the obfuscated name TaggedTask passes to a popup.
package unnamed;

public final class on1 {
    public final androidx.compose.ui.unit.LayoutDirection a;

    public on1(androidx.compose.ui.unit.LayoutDirection a) {
        this.a = a;
    }
}
