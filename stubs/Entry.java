// Stands in for Guava's Multiset.Entry (Multisets.ImmutableEntry): an element with its count.
package unnamed;

import java.util.Objects;

public final class Entry {
    public final Object element;
    public final int count;

    /**
     * A negative count is kept, whereas Guava's ImmutableEntry throws IllegalArgumentException for
     * one.
     */
    public Entry(Object element, int count) {
        this.element = element;
        this.count = count;
    }

    public int count() {
        return count;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Entry && ((Entry) o).count == count && Objects.equals(((Entry) o).element, element);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(element) ^ count;
    }

    @Override
    public String toString() {
        return count == 1 ? String.valueOf(element) : element + " x " + count;
    }
}
