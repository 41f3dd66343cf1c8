// Kotlin's Unit under the obfuscated name TaggedLambda returns (a: the one value); in a package of its own so that it
// does not hide kotlin.Unit from the Kotlin files of package unnamed.
package unnamed.runtime;

public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
