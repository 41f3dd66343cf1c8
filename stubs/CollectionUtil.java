// kotlin.collections' map helpers (mapCapacity, putAll of pairs) under the renamed name the decompiled files use.
package unnamed;

import kotlin.Pair;
import java.util.Map;

public final class CollectionUtil {
    /** The capacity of a hash map that holds the given number of entries without growing. */
    public static int initialCapacity(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f);
    }

    public static void putAllEntries(Map map, Pair[] pairs) {
        for (Pair pair : pairs) map.put(pair.getFirst(), pair.getSecond());
    }

    /** Kotlin's collectionSizeOrDefault: a collection's size, else the default. */
    public static int sizeOrDefault(Iterable<?> items, int otherwise) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : otherwise;
    }
}
