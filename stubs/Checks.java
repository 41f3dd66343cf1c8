// Stands in for Kotlin's require() failure (throws IllegalArgumentException with the message) and, made with a kind, an arrangement's alignment lambda.
package unnamed;

public final class Checks extends AlignmentBlock {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A when over an enum that matched no branch. */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** The alignment lambda of a spaced arrangement (see AlignmentBlock), as ServerMessageItem makes it. */
    public Checks(byte kind) {
        super(kind);
    }
}
