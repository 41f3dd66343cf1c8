// Stands in for Guava's ImmutableSet.of(): the shared empty read-only set.
package unnamed;

public final class ImmutableSets {
    public static final AbstractSetBase EMPTY = new AbstractSetBase() {
        @Override
        public int size() {
            return 0;
        }

        @Override
        public ReadOnlyIterator unmodifiableIterator() {
            return new ReadOnlyIterator() {
                @Override
                public boolean hasNext() {
                    return false;
                }

                @Override
                public Object next() {
                    throw new java.util.NoSuchElementException();
                }
            };
        }
    };
}
