// Stands in for Kotlin's CharSequence.isEmpty() and contains(Char) as compiled calls name them.
package unnamed;

public final class TextUtil {
    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }

    public static boolean contains(CharSequence text, char c) {
        return text.toString().indexOf(c) >= 0;
    }
}
