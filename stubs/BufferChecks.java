// Stands in for the bounds check before a ParsableByteArray read.
package unnamed;

public final class BufferChecks {
    public static void reportUnderflow(int position, int limit) {
        throw new IndexOutOfBoundsException("position " + position + ", limit " + limit);
    }
}
