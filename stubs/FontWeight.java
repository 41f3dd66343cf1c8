// Compose's FontWeight under another renamed name the files use (see TextWeight).
package unnamed;

public final class FontWeight extends TextWeight {
    public static final FontWeight bold = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getBold());

    public FontWeight(androidx.compose.ui.text.font.FontWeight real) {
        super(real);
    }
}
