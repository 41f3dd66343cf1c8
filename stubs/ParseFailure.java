// Kotlin's Result.Failure (a failure boxed as a result value, as runCatching gives it) under the renamed name the files use.
package unnamed;

public final class ParseFailure {
    public final Throwable exception;

    public ParseFailure(Throwable exception) {
        this.exception = exception;
    }
}
