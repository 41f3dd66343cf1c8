// Compose foundation's Spacer under the obfuscated name LinkEmbedsKt uses; also Compose's Outline (p: its bounds).
package unnamed;

public final class pj2 {
    public static void c(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** As a shape's Outline: its bounds (p). */
    public o63 bounds;

    public o63 p() {
        return bounds;
    }

    /** changedToUp */
    public static boolean h(androidx.compose.ui.input.pointer.PointerInputChange change) {
        return androidx.compose.ui.input.pointer.PointerEventKt.changedToUp(change);
    }
}
