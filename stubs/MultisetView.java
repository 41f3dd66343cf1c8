// Stands in for Guava's RegularImmutableMultiset: element counts kept in insertion order.
package unnamed;

import java.util.LinkedHashMap;

public final class MultisetView extends ImmutableMultisetBase {
    public final Counts backing = new Counts();
    public int size;

    public MultisetView(Object... elements) {
        for (Object element : elements) {
            // Null elements are counted here, unlike Guava's ImmutableMultiset, which throws
            // NullPointerException.
            backing.counts.merge(element, 1, Integer::sum);
        }
        size = elements.length;
    }

    @Override
    public int size() {
        return size;
    }

    public static final class Counts {
        public final LinkedHashMap<Object, Integer> counts = new LinkedHashMap<>();

        public int countOf(Object element) {
            return counts.getOrDefault(element, 0);
        }
    }
}
