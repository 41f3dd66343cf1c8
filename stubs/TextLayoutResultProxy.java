// A text field's layout result as TaggedTask reads it: value, the text layout.
package unnamed;

public final class TextLayoutResultProxy {
    public final b84 value;

    public TextLayoutResultProxy(b84 value) {
        this.value = value;
    }
}
