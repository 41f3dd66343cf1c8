// Kotlin's NoSuchElementException thrower under the obfuscated name the files use.
package unnamed;

public final class h82 {
    public static void r(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
