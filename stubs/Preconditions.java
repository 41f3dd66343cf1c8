// kotlin's require() failure under the renamed name the decompiled files use.
package unnamed;

public final class Preconditions {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
