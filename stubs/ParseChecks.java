// Stands in for media3's Assertions.checkArgument with a message.
package unnamed;

public final class ParseChecks {
    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
