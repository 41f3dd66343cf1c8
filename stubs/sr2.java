// Reading a row counter's entries from a row on, under the obfuscated name the files use.
package unnamed;

public final class sr2 {
    public static java.util.List F(qs3 counter, Object unused, int from, Object unused2) {
        return new java.util.ArrayList<>(counter.rows.subList(Math.min(Math.max(from, 0), counter.rows.size()), counter.rows.size()));
    }
}
