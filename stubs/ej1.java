// kotlin.jvm.internal.Intrinsics under the obfuscated name the files use: w = areEqual (null-safe equals), f0 = throwUninitializedPropertyAccessException (lateinit read before set); z is Modifier.clickable.
package unnamed;

public final class ej1 {
    public static boolean w(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static void f0(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /** Modifier.clickable(enabled, onClickLabel, onClick), the $default mask marking defaulted arguments */
    public static androidx.compose.ui.Modifier z(androidx.compose.ui.Modifier modifier, boolean enabled, String label, y31 onClick, int mask) {
        return LooperKt.clickable(modifier, enabled, label, onClick, mask);
    }
}
