// Stands in for Compose's Color.equals-impl0: two packed colour longs are equal.
package unnamed;

public final class ColorEquality {
    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
