// Kotlin's collectionSizeOrDefault (a collection's size, else the default) under the renamed name the files call.
package unnamed;

import java.util.Collection;

public final class Collections2 {
    public static int sizeOrDefault(Iterable iterable, int fallback) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : fallback;
    }
}
