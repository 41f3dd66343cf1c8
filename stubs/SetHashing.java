// Stands in for Guava's Sets.hashCodeImpl: a set's hash is the sum of its elements' hashes.
package unnamed;

import java.util.Objects;
import java.util.Set;

public final class SetHashing {
    public static int hashOf(Set set) {
        int hash = 0;
        for (Object element : set) {
            hash += Objects.hashCode(element);
        }
        return hash;
    }
}
