// Compose's TextLayoutResultProxy: holds the field's text layout result.
package unnamed;

public final class TextItem {
    public final Object layout;

    public TextItem(Object layout) {
        this.layout = layout;
    }
}
