// Compose text defaults under the renamed name the files use.
package unnamed;

import androidx.compose.ui.text.TextStyle;

public final class TextDefaults {
    /** TextStyle.Default */
    public static final TextStyle DEFAULT_STYLE = TextStyle.Companion.getDefault();

    /** ContentScale.Crop, as ServerMessageItem names it. */
    public static final Object a = ImageScales.crop;
}
