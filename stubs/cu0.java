// A merged lambda class of the first commit: kind 5 is an arrangement's start alignment (see tg and Checks, its renamed name); k() is Kotlin's
// NoWhenBranchMatchedException thrower.
package unnamed;

public class cu0 extends AlignmentBlock {
    public cu0(byte kind) {
        super(kind);
    }

    public static void k() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
