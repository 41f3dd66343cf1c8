// Compose's composer under another renamed name the decompiled files use (see Composer).
package unnamed;

public class ComposerCore extends Composer {
    public ComposerCore(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** The composer as the decompiled files take it: one object that is every renamed composer type. */
    public static ComposerCore wrap(androidx.compose.runtime.Composer composer) {
        if (composer instanceof i51) return (i51) composer;
        return new i51(composer instanceof Composer ? ((Composer) composer).real : composer);
    }
}
