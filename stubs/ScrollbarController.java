// Stands in for androidx.recyclerview's FastScroller: thumb sizes and visibility of a RecyclerView's bars.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollbarController {
    public final RecyclerView recyclerView;
    public final int minSize;
    public int recyclerViewWidth;
    public int recyclerViewHeight;
    public boolean verticalVisible;
    public boolean horizontalVisible;
    public int verticalThumbOffset;
    public int verticalThumbHeight;
    public int horizontalThumbOffset;
    public int horizontalThumbWidth;
    public byte state;

    public ScrollbarController(RecyclerView recyclerView, int minSize) {
        this.recyclerView = recyclerView;
        this.minSize = minSize;
    }

    /**
     * Only stores and redraws; FastScroller.setState also shows the bars and schedules or cancels
     * hiding them.
     */
    public void setState(int state) {
        this.state = (byte) state;
        recyclerView.invalidate();
    }
}
