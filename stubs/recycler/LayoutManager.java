// Stand-in for androidx.recyclerview.widget.RecyclerView.LayoutManager as the prefetch code reads it:
// i is mItemPrefetchEnabled, j_2 mPrefetchMaxCountObserved, k mPrefetchMaxObservedInInitialPrefetch;
// i(...) is collectInitialPrefetchPositions, h(...) collectAdjacentPrefetchPositions.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

import app.behavior.ViewOffsetHelper;

public abstract class LayoutManager extends RecyclerView.LayoutManager {

    public boolean i;
    public int j_2;
    public boolean k;

    public abstract void i(int adapterItemCount, ViewOffsetHelper registry);

    public abstract void h(int dx, int dy, RecyclerView.State state, ViewOffsetHelper registry);
}
