// A text field's layout result as TaggedTask reads it: a, the text layout.
package unnamed;

public final class c84 {
    public final b84 a;

    public c84(b84 a) {
        this.a = a;
    }
}
