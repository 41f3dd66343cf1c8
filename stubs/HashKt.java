// Hash helpers the data classes call (Kotlin data-class hashCode steps).
package unnamed;

public final class HashKt {
    public static int combineHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Closes open nodes (true) and replaceable groups (false), in the order given. */
    public static void endNodes(Composer composer, boolean... nodes) {
        for (boolean node : nodes) composer.end(node);
    }
}
