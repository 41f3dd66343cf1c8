// Compose's ReusableGraphicsLayerScope (x: shape, y: clip, A: size, D: layout direction, C: density, G: the outline made)
// under the obfuscated name the files use.
package unnamed;

public final class fa3 {
    public Shape x = (size, direction, density) -> {
        pj2 outline = new pj2();
        outline.bounds = new o63(0f, 0f, Float.intBitsToFloat((int) (size >>> 32)), Float.intBitsToFloat((int) size));
        return outline;
    };
    public boolean y;
    public long A;
    public Object D;
    public Object C;
    public pj2 G;

    /** Compose's Shape.createOutline(size, layoutDirection, density). */
    public interface Shape {
        pj2 a(long size, Object layoutDirection, Object density);
    }
}
