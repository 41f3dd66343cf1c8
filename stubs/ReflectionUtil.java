// Merged helper class of the first commit; here only normalize (media files) and lookup (a node's composition local, currentValueOf).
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
}
