// kotlin.jvm.internal.Intrinsics under the obfuscated name the files use: w = areEqual (null-safe equals).
package unnamed;

public final class ej1 {
    public static boolean w(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
