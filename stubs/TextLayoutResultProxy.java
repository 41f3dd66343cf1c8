// A text field's layout result as TaggedTask reads it: value, the text layout.
package unnamed;

public final class TextLayoutResultProxy {
    public final FieldTextLayout value;

    public TextLayoutResultProxy(FieldTextLayout value) {
        this.value = value;
    }
}
