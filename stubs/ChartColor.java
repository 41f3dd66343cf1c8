// Stands in for Compose's Color class statics ($stable marker of the Compose compiler).
package unnamed;

public final class ChartColor {
    public static final int stable = 0;
}
