// Kotlin's Result.Failure (a caught Throwable held as a result) under the renamed name the files use.
package unnamed;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
