// Hash helpers the data classes call (Kotlin data-class hashCode steps).
package unnamed;

public final class HashKt {
    public static int combineHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
