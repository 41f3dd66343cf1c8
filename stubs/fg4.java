// Kotlin's Unit under the obfuscated name the merged lambda classes return (a: the one value).
package unnamed;

public final class fg4 {
    public static final fg4 a = new fg4();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
