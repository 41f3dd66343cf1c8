// Stands in for Guava's ImmutableCollection (its constructor is package-private): read-only, copies into arrays.
package unnamed;

import java.util.AbstractCollection;

public abstract class ImmutableCollectionBase extends AbstractCollection {
    public ImmutableSetView asSet() {
        Object[] elements = new Object[size()];
        copyIntoArray(0, elements);
        return new ImmutableSetImpl(elements);
    }

    public abstract int copyIntoArray(int n, Object[] array);

    public abstract ReadOnlyIterator unmodifiableIterator();
}
