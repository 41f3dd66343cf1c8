// Compose's Color (a boxed packed colour long) under another renamed name the files use (see ChartColor).
package unnamed;

public final class ColorValue extends ChartColor {
    public ColorValue(long value) {
        super(value);
    }
}
