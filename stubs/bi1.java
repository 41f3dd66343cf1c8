// androidx.collection's empty int-object map under the obfuscated name the files use.
package unnamed;

public final class bi1 {
    public static final af2 a = new af2();
}
