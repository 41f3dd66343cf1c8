// Kotlin's error() under the renamed name the files use (see Errors).
package unnamed;

public final class Failures {
    public static Void illegalState(String message) {
        return Errors.illegalState(message);
    }
}
