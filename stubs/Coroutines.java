// kotlin.collections.CollectionsKt (listOf), Compose's CompositionLocalProvider and Modifier.testTag under the renamed name the files use.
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

    /** CompositionLocalProvider(value, content) */
    public static void provide(androidx.compose.runtime.ProvidedValue value, Object content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, (kotlin.jvm.functions.Function2) content, composer, changed);
    }

    public static androidx.compose.ui.Modifier testTag(androidx.compose.ui.Modifier m, String tag) {
        return androidx.compose.ui.platform.TestTagKt.testTag(m, tag);
    }

    /** listOf(item) under the name SelectionDragHandler calls: a category's group starts with the category itself. */
    public static List parentsOf(Object item) {
        return singletonList(item);
    }
}
