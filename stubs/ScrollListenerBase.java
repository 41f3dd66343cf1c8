// Stands in for androidx.recyclerview's RecyclerView.OnScrollListener.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListenerBase {
    /**
     * Takes no dx or dy, which RecyclerView.OnScrollListener.onScrolled also receives.
     */
    public abstract void onScrolled(RecyclerView recyclerView);
}
