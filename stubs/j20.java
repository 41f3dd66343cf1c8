// Compose's Color (a boxed packed colour long, see ChartColor) and its constants under the obfuscated name the files use.
package unnamed;

public final class j20 extends ChartColor {
    /** Color.$stable */
    public static final int i = 0;
    /** Color.Black */
    public static final long b = 0xFF00000000000000L;

    public j20(long value) {
        super(value);
    }
}
