// Compose's Int.sp (a packed TextUnit long) under the renamed name ActionContent uses.
package unnamed;

public final class Dp {
    public static long of(int value) {
        return TextUnits.sp(value);
    }
}
