/*
 * Recomputes scrollbar visibility and thumb geometry on each RecyclerView scroll and writes them
 * into the shared ScrollbarController. An axis shows only when its content range exceeds the view
 * extent and that extent is at least minSize. When neither axis shows, the controller state is set
 * to 0; otherwise states 0 and 1 become 1.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class FastScrollerScrollListener extends ScrollListenerBase {

    public final ScrollbarController scrollController;

    public FastScrollerScrollListener(ScrollbarController scrollController) {
        this.scrollController = scrollController;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView) {
        int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
        int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
        ScrollbarController scrollbarController = this.scrollController;
        int minSize = scrollbarController.minSize;
        int computeVerticalScrollRange = scrollbarController.recyclerView.computeVerticalScrollRange();
        int height = scrollbarController.recyclerViewHeight;
        scrollbarController.verticalVisible = computeVerticalScrollRange - height > 0 && height >= minSize;
        int computeHorizontalScrollRange = scrollbarController.recyclerView.computeHorizontalScrollRange();
        int width = scrollbarController.recyclerViewWidth;
        boolean horizontalVisible = computeHorizontalScrollRange - width > 0 && width >= minSize;
        scrollbarController.horizontalVisible = horizontalVisible;
        // When the vertical bar is hidden but the horizontal one is shown, control falls through
        // to the horizontal computation.
        if (!scrollbarController.verticalVisible) {
            if (!horizontalVisible) {
                if (scrollbarController.state != 0) {
                    scrollbarController.setState(0);
                    return;
                }
                return;
            }
        } else {
            float verticalExtent = height;
            // Example: height 1000, range 4000 and offset 1000 give an offset of (500 + 1000) *
            // 1000 / 4000 = 375 and a thumb height of min(1000, 250) = 250.
            scrollbarController.verticalThumbOffset = (int) ((verticalExtent / 2.0F + computeVerticalScrollOffset) * verticalExtent / computeVerticalScrollRange);
            scrollbarController.verticalThumbHeight = Math.min(height, height * height / computeVerticalScrollRange);
        }
        if (scrollbarController.horizontalVisible) {
            float horizontalExtent = width;
            scrollbarController.horizontalThumbOffset = (int) ((horizontalExtent / 2.0F + computeHorizontalScrollOffset) * horizontalExtent / computeHorizontalScrollRange);
            scrollbarController.horizontalThumbWidth = Math.min(width, width * width / computeHorizontalScrollRange);
        }
        byte state = scrollbarController.state;
        // Any other state is left as is, so a scroll does not override it.
        if (state == 0 || state == 1) {
            scrollbarController.setState(1);
        }
    }
}
