// Reading a row counter's entries from a row on.
package unnamed;

public final class RowCounterEntries {
    public static java.util.List F(RowCounter counter, Object unused, int from, Object unused2) {
        return new java.util.ArrayList<>(counter.rows.subList(Math.min(Math.max(from, 0), counter.rows.size()), counter.rows.size()));
    }
}
