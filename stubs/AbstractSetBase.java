// Stands in for Guava's ImmutableSet: a read-only set.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public abstract class AbstractSetBase extends AbstractSet {
    public abstract ReadOnlyIterator unmodifiableIterator();

    @Override
    public Iterator iterator() {
        return unmodifiableIterator();
    }
}
