// Stands in for androidx.core's graphics Insets: d = toPlatformInsets.
package unnamed;

public final class eh1 {
    public final int left, top, right, bottom;

    public eh1(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public android.graphics.Insets d() {
        return android.graphics.Insets.of(left, top, right, bottom);
    }
}
