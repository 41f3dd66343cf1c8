// A text field's input session state that TaggedTask fills: the input handler, styles, the node's density and layout coordinates, the
// text toolbar, the value and the offset mapping.
package unnamed;

public final class TextInputSessionState {
    public TextInputHandler inputHandler;
    public TextFieldStyles styles;
    public Object density;
    public Object layoutCoordinates;
    public androidx.compose.ui.platform.TextToolbar textToolbar;
    public PackedTextFieldValue value;
    public androidx.compose.ui.text.input.OffsetMapping offsetMapping;
}
