// Hash helpers the data classes call (Kotlin data-class hashCode steps).
package unnamed;

public final class StringFormat {
    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
