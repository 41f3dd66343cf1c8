// A text field's layout holder: d, its current text layout (null before the first layout).
package unnamed;

public final class dt1 {
    public c84 layout;

    public c84 d() {
        return layout;
    }
}
