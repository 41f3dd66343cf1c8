// Merged helper class of the first commit; here only normalize (media files), lookup (a node's composition local,
// currentValueOf), and getString/getLong (a JSON object's field as text or a whole number; missing or unreadable: "" or 0).
package unnamed;

import com.google.common.base.Ascii;

public final class ReflectionUtil {
    /** ASCII lower case, as Guava's Ascii.toLowerCase. */
    public static String normalize(String s) {
        return Ascii.toLowerCase(s);
    }

    public static Object lookup(Object node, androidx.compose.runtime.CompositionLocal<?> local) {
        return androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf((androidx.compose.ui.node.CompositionLocalConsumerModifierNode) node, local);
    }

    public static String getString(kotlinx.serialization.json.JsonObject json, String key) {
        return ApiServiceKt.getString(json, key);
    }

    public static long getLong(kotlinx.serialization.json.JsonObject json, String key) {
        Double value = kotlin.text.StringsKt.toDoubleOrNull(getString(json, key));
        return value == null ? 0 : value.longValue();
    }
}
