// Compose's IntRect under the obfuscated name the files use.
package unnamed;

public final class gi1 {
    public final int a, b, c, d;

    public gi1(int left, int top, int right, int bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }
}
