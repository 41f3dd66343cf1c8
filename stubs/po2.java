// Merged helper class of the first commit: setting a node's key hash, ending three groups, string concatenation.
package unnamed;

public final class po2 {
    public static void m(int hash, androidx.compose.runtime.Composer composer, l50 setter, androidx.compose.runtime.Composer unused) {
        Updater.set(setter.setter, composer, hash);
    }

    public static void s(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third) {
        Updater.endGroups(composer, first, second, third);
    }

    public static String h(String a, String b, String c) {
        return a + b + c;
    }

    public static String i(StringBuilder builder, String a, String b) {
        return HashKt.concat(builder, a, b);
    }
}
