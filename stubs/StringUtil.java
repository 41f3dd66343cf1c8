// Kotlin's Intrinsics.areEqual (null-safe equals) under the renamed name the files use.
package unnamed;

import java.util.Objects;

public final class StringUtil {
    public static boolean equalsNullable(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Kotlin's CharSequence.isBlank */
    public static boolean isBlank(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }
}
