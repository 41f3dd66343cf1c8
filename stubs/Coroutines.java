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

    /** CompositionLocalProvider(value, content) */
    public static void provide(androidx.compose.runtime.ProvidedValue value, Object content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, (kotlin.jvm.functions.Function2) content, composer, changed);
    }

    public static androidx.compose.ui.Modifier testTag(androidx.compose.ui.Modifier m, String tag) {
        return androidx.compose.ui.platform.TestTagKt.testTag(m, tag);
    }
}
