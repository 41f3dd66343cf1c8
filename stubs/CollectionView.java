// Stands in for Guava's ImmutableMultiset.EntrySet: the (element, count) entries of a multiset.
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class CollectionView extends AbstractSetBase {
    public final MultisetView multiset;

    public CollectionView(ImmutableMultisetBase multiset, byte kind) {
        this.multiset = (MultisetView) multiset;
    }

    @Override
    public int size() {
        return multiset.backing.counts.size();
    }

    @Override
    public ReadOnlyIterator unmodifiableIterator() {
        Iterator<Map.Entry<Object, Integer>> counts = multiset.backing.counts.entrySet().iterator();
        return new ReadOnlyIterator() {
            @Override
            public boolean hasNext() {
                return counts.hasNext();
            }

            @Override
            public Object next() {
                Map.Entry<Object, Integer> next = counts.next();
                return new Entry(next.getKey(), next.getValue());
            }
        };
    }
}
