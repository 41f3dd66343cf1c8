/*
 * Growable list of primitive longs whose live elements are the first size entries of the values
 * array.
 */
package unnamed;

import java.util.Arrays;

public final class LongList extends LongStore {
    public long[] values;
    public int size;

    @Override
    public final Object toArray() {
        // Copies only the live prefix, so spare capacity never appears in the result.
        return Arrays.copyOf(this.values, this.size);
    }

    // Grows the buffer to at least minCapacity, doubling when that is larger.
    @Override
    public final void ensureCapacity(int minCapacity) {
        long[] current = this.values;
        if (current.length >= minCapacity) {
            return;
        }
        // Length 4 with minCapacity 5 grows to 8; with minCapacity 20 it grows to 20.
        int doubledCapacity = current.length << 1;
        this.values = Arrays.copyOf(current, minCapacity >= doubledCapacity ? minCapacity : doubledCapacity);
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
