// Kotlin's Ref.FloatRef under the obfuscated name the files use.
package unnamed;

public final class o73 {
    public float j;
}
