// Merged helper class of the first commit; here only the member the media files call.
package unnamed;

public final class Checks {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
