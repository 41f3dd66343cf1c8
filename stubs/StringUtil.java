// Kotlin's Intrinsics.areEqual (null-safe equals) under the renamed name the files use.
package unnamed;

import java.util.Objects;

public final class StringUtil {
    public static boolean equalsNullable(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** A label composable of another area's ActionContent case: the label as text. */
    public static void content(String label, Composer composer, int changed) {
        TextKt.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, changed, 0, 262142);
    }
}
