// Kotlin's require failure (IllegalArgumentException) under the obfuscated name LinkEmbedsKt uses.
package unnamed;

public final class mg1 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
