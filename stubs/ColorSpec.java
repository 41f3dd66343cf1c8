// Compose's Color(Long argb), packed, under the name LabelledButtonContent calls it by.
package unnamed;

public final class ColorSpec {
    public static long fromArgb(long argb) {
        return ColorAlpha.argb(argb);
    }
}
