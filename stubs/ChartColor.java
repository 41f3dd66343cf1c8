// Compose's Color (a packed colour long, boxed) under the renamed name the decompiled files use.
package unnamed;

public class ChartColor {
    public static final int stable = 0;
    public static final long white = 0xFFFFFFFF00000000L;
    /** The grey of placeholder icons. */
    public static final long placeholderTint = 0xFF9E9E9E00000000L;
    /** Color.Transparent */
    public static final long transparent = 0L;

    public final long value;

    public ChartColor(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChartColor && ((ChartColor) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    /** ServerMessageItem's names: g transparent, c Color.copy(alpha). */
    public static final long g = transparent;

    public static long c(float alpha, long color) {
        return ColorAlpha.copy(alpha, color);
    }
}
