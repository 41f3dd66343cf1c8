// A text field's input session state that TaggedTask fills: c handler, d styles, e/f the node's density and layout, g toolbar, h value, i mapping.
package unnamed;

public final class et1 {
    public y4 c;
    public ta0 d;
    public Object e;
    public Object f;
    public androidx.compose.ui.platform.TextToolbar g;
    public m74 h;
    public androidx.compose.ui.text.input.OffsetMapping i;
}
