/*
 * Holds the primary color, read once when the class loads from another class.
 */
package unnamed;

public abstract class ThemeColorsKt {

    public static final long primaryColor;

    static {
        int v = j20.i;
        primaryColor = j20.b;
    }
}
