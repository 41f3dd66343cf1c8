// Kotlin's Iterable.toCollection (adds every item to the destination) under the renamed name SelectionDragHandler calls.
package unnamed;

import java.util.Collection;

public final class IterableFunctions {
    public static Collection addAllTo(Iterable items, Collection destination) {
        for (Object item : items) {
            destination.add(item);
        }
        return destination;
    }
}
