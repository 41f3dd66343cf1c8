// Kotlin's Ref.BooleanRef under the obfuscated name the files use.
package unnamed;

public final class n73 {
    public boolean j;
}
