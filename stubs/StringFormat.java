// Hash and string helpers the decompiled files call (Kotlin data-class hashCode steps, string templates).
package unnamed;

public final class StringFormat {
    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** A string template: the prefix followed by the value. */
    public static String format(String prefix, int value) {
        return prefix + value;
    }

    /** Kotlin's String.plus */
    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }
}
