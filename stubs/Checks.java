// Stands in for Kotlin's require() failure: throws IllegalArgumentException with the message; also an alignment lambda
// (see AlignmentBlock) under the obfuscated name ScreenContent uses.
package unnamed;

public final class Checks extends AlignmentBlock {
    public Checks(byte kind) {
        super(kind);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A when over an enum that matched no branch. */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
