// Merged helper class of the first commit (media3's Util); here only the member the media files call.
package unnamed;

public final class fh4 {
    /** msToUs: milliseconds to microseconds, C.TIME_UNSET kept. */
    public static long G(long timeMs) {
        // media3 also returns C.TIME_END_OF_SOURCE unchanged; here it is multiplied.
        return timeMs == -9223372036854775807L ? timeMs : timeMs * 1000;
    }
}
