// The keys the four compact paddings are written under.
package unnamed;

public final class PaddingParams {
    public final int left, top, right, bottom;

    public PaddingParams(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
