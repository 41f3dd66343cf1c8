// A text field's layout holder: getLayoutResult, its current text layout (null before the first layout).
package unnamed;

public final class TextFieldLayoutState {
    public TextLayoutResultProxy layoutResult;

    public TextLayoutResultProxy getLayoutResult() {
        return layoutResult;
    }
}
