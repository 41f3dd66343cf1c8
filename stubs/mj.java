// Compose's Color(argb) factories (to a packed colour long) under the obfuscated name LinkEmbedsKt uses.
package unnamed;

public final class mj {
    /** Color(Long argb) */
    public static long c(long argb) {
        return ColorAlpha.argb(argb);
    }

    /** Color(Int argb) */
    public static long b(int argb) {
        return ColorAlpha.argb(argb & 0xFFFFFFFFL);
    }
}
