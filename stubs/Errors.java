// Stands in for Kotlin's error() and the no-when-branch failure.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Errors {
    public static Void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static Void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static Void noWhenBranch() {
        return noWhenBranchMatched();
    }
}
