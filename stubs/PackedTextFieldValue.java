// Compose's TextFieldValue as TaggedTask reads it: the text, and the selection as a packed TextRange (start high, end low 32 bits).
package unnamed;

public final class PackedTextFieldValue {
    public final String text;
    public final long selection;

    public PackedTextFieldValue(String text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
