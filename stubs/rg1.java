// Compose's precondition reporting (a message that does not stop the caller) under the obfuscated name the files use.
package unnamed;

public final class rg1 {
    public static void c(String message) {
        System.err.println(message);
    }
}
