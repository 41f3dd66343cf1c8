// A merged lambda class of the first commit: kind 5 is an arrangement's start alignment (see tg); k() is Kotlin's
// NoWhenBranchMatchedException thrower.
package unnamed;

public final class cu0 {
    public cu0(byte kind) {
    }

    public static void k() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
