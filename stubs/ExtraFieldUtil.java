// Merged helper class of the first commit; here only the member the media files call.
package unnamed;

public final class ExtraFieldUtil {
    /** media3's Assertions.checkState. */
    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
