// Compose foundation's Spacer under the renamed name ActionContent uses.
package unnamed;

public final class Divider {
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
