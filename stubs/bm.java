// Compose's Paint() factory (an AndroidPaint) under the obfuscated name TaggedTask uses.
package unnamed;

public final class bm {
    public static yb4 b() {
        return new yb4();
    }
}
