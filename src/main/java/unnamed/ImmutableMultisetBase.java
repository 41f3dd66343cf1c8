/*
 * Supplies the shared read-only behavior of an immutable multiset on top of its entry view, where
 * each entry pairs an element with its count. The entry view and the set view are built on first
 * use and cached in transient fields, so after deserialization they are rebuilt lazily. Iteration,
 * array copying, equality, hashing and the text form all go through the entries.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ImmutableMultisetBase extends ImmutableCollectionBase implements Collection {
    public static final int SERIAL_VERSION = 0;
    public transient ImmutableSetImpl entrySetCache;
    public transient AbstractSetBase entriesCache;

    @Override
    public final ImmutableSetView asSet() {
        ImmutableSetView entrySetCache;
        if ((entrySetCache = this.entrySetCache) == null) {
            entrySetCache = super.asSet();
            this.entrySetCache = (ImmutableSetImpl) entrySetCache;
        }
        return entrySetCache;
    }

    @Override
    public final int copyIntoArray(int n, Object[] array) {
        Iterator iterator = this.entries().unmodifiableIterator();
        while (iterator.hasNext()) {
            Entry entry = (Entry) iterator.next();
            // Writes count copies of each element. With n at 0 and entries a×2 then b×1, slots 0
            // and 1 get a, slot 2 gets b, and 3 is returned as the next free index.
            Arrays.fill(array, n, entry.count() + n, entry.element);
            n += entry.count();
        }
        return n;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ImmutableMultisetBase) {
            final ImmutableMultisetBase set = (ImmutableMultisetBase) o;
            final MultisetView multisetView = (MultisetView)this;
            // Comparing total size and the number of distinct entries first lets unequal multisets
            // fail before any per-element lookups are done.
            if (multisetView.size() != set.size() || this.entries().size() != set.entries().size()) {
                return false;
            }
            Iterator iterator = set.entries().iterator();
            while (iterator.hasNext()) {
                final Entry entry = (Entry) iterator.next();
                // Every element of the other multiset must have the same count here. Since both
                // sides also have the same number of distinct entries, this proves they hold the
                // same entries.
                if (multisetView.backing.countOf(entry.element) != entry.count()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final ReadOnlyIterator unmodifiableIterator() {
        return new UnmodifiableIter(this.entries().unmodifiableIterator());
    }

    public final AbstractSetBase entries() {
        AbstractSetBase entriesCache;
        if ((entriesCache = this.entriesCache) == null) {
            // Empty multisets share one empty set instead of allocating a view.
            if (this.isEmpty()) {
                entriesCache = ImmutableSets.EMPTY;
            }
            else {
                entriesCache = new CollectionView(this, (byte)0);
            }
            this.entriesCache = entriesCache;
        }
        return entriesCache;
    }

    @Override
    public final int hashCode() {
        return SetHashing.hashOf(this.entries());
    }

    @Override
    public final Iterator iterator() {
        return this.unmodifiableIterator();
    }

    @Override
    public final String toString() {
        return this.entries().toString();
    }
}
