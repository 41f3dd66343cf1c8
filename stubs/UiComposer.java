// Compose's composer as every composable here takes it (see Composer): the one class that is each composer type.
package unnamed;

public class UiComposer extends ComposerImpl {
    public UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** The composer as the files take it. */
    public static UiComposer of(androidx.compose.runtime.Composer composer) {
        if (composer instanceof UiComposer) return (UiComposer) composer;
        return new UiComposer(composer instanceof Composer ? ((Composer) composer).real : composer);
    }
}
