// kotlin.Result.Failure (a caught exception held as a result) under the obfuscated name LinkEmbedsKt uses.
package unnamed;

public final class x93 {
    public final Throwable exception;

    public x93(Throwable exception) {
        this.exception = exception;
    }
}
