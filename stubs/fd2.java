// Merged helper class of the first commit; here only the member the media files call.
package unnamed;

public final class fd2 {
    /** media3's Assertions.checkState. */
    public static void o(boolean condition) {
        ExtraFieldUtil.check(condition);
    }

    /** Whether a float is zero (a drag that did not move). */
    public static boolean v(float value) {
        return value == 0f;
    }
}
