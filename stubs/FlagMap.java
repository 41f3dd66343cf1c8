// Stands in for androidx.collection's MutableIntObjectMap: flags by their int value.
package unnamed;

public final class FlagMap extends java.util.HashMap<Integer, Object> {
    public FlagMap(int capacity) {
        super(capacity);
    }
}
