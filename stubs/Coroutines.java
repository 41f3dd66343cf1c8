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

    /** A label composable of another area's ActionContent case: the label as text. */
    public static void content(String label, Composer composer, int changed) {
        TextKt.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, changed, 0, 262142);
    }
}
