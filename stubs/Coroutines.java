// kotlin.collections.CollectionsKt (listOf) under the renamed name the files use.
package unnamed;

import java.util.List;

public final class Coroutines {
    public static List listOf(Object[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    public static List singletonList(Object item) {
        return kotlin.collections.CollectionsKt.listOf(item);
    }
}
