// Stands in for Guava's ImmutableMultiset iterator: each entry's element repeated count times.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class UnmodifiableIter extends ReadOnlyIterator {
    public final Iterator entries;
    public Object element;
    public int remaining;

    public UnmodifiableIter(Iterator entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return remaining > 0 || entries.hasNext();
    }

    @Override
    public Object next() {
        // This stub returns a null element as it is, while Guava's iterator throws on it through
        // requireNonNull.
        if (remaining <= 0) {
            if (!entries.hasNext()) {
                throw new NoSuchElementException();
            }
            Entry entry = (Entry) entries.next();
            element = entry.element;
            remaining = entry.count();
        }
        remaining--;
        return element;
    }
}
