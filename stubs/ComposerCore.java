// Compose's composer under another renamed name the decompiled files use (see Composer).
package unnamed;

public class ComposerCore extends Composer {
    public ComposerCore(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** The composer as the decompiled files take it: one object that is every renamed composer type. */
    public static ComposerCore wrap(androidx.compose.runtime.Composer composer) {
        return UiComposer.of(composer);
    }
}
