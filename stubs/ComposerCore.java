// Compose's composer under another renamed name the decompiled files use (see Composer).
package unnamed;

public class ComposerCore extends Composer {
    public ComposerCore(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** The composer as the decompiled files take it. */
    public static ComposerCore wrap(androidx.compose.runtime.Composer composer) {
        if (composer instanceof ComposerCore) return (ComposerCore) composer;
        return new ComposerCore(composer instanceof Composer ? ((Composer) composer).real : composer);
    }
}
