// Kotlin's Intrinsics.areEqual (null-safe equals) and kotlin.text's isBlank/trim/contains/startsWith under the renamed name the files use.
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

    public static boolean isBlank(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }

    public static CharSequence trim(CharSequence s) {
        return kotlin.text.StringsKt.trim(s);
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
