/*
 * Holds one immutable packed color int, with a fixed default when none is given.
 */
package unnamed;

public final class ArgbColor2 extends ColorBase {
    public final int argb;

    public ArgbColor2(int argb) {
        this.argb = argb;
    }

    public ArgbColor2() {
        this(-256);
    }
}
