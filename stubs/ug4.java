// Kotlin's Ref.FloatRef under the obfuscated name the files use.
package unnamed;

public final class ug4 {
    public float e;
}
