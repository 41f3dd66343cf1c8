// Kotlin's first { } failure (NoSuchElementException with the message) under the renamed name SelectionDragHandler calls.
package unnamed;

public final class ErrorReporter {
    public static void fail(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
