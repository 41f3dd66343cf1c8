// A merged helper class of the first commit: isUnset (a packed value equals the unset marker) and Compose foundation's Spacer under the renamed name ActionContent uses.
package unnamed;

public final class Divider {
    public static boolean isUnset(long value, long unset) {
        return value == unset;
    }

    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** Compose's TextRange packing: start in the high 32 bits, end in the low. */
    public static long packRange(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static void c(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
