// Compose's sp units (packed TextUnit longs) under the obfuscated name LinkEmbedsKt uses.
package unnamed;

public final class il2 {
    /** Int.sp */
    public static long n(int value) {
        return TextUnits.sp(value);
    }

    /** Double.sp */
    public static long m(double value) {
        return TextUnits.sp(value);
    }
}
