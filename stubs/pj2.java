// Compose foundation's Spacer under the obfuscated name LinkEmbedsKt uses.
package unnamed;

public final class pj2 {
    public static void c(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
