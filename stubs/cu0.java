// Kotlin's NoWhenBranchMatchedException thrower under the obfuscated name LinkEmbedsKt uses.
package unnamed;

public final class cu0 {
    public static void k() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
