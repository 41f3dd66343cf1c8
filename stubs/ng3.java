// androidx.collection's empty group table under the obfuscated name the files use.
package unnamed;

public final class ng3 {
    public static final long[] a = {0x8080808080808080L};
}
