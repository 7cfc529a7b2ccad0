// Stand-in for androidx.recyclerview.widget.RecyclerView as the prefetch code reads it: m is mLayout,
// l mAdapter (a = getItemCount), d mAdapterHelper (j = hasPendingUpdates), e0 mState, b mRecycler
// (k = updateViewCacheSize); K is hasPendingAdapterUpdates.
package recycler;

import android.content.Context;

public abstract class RecyclerView extends androidx.recyclerview.widget.RecyclerView {

    public recycler.LayoutManager m;
    public ItemCount l;
    public PendingUpdates d;
    public State e0;
    public ViewCache b;

    public RecyclerView(Context context) {
        super(context);
    }

    public boolean K() {
        return hasPendingAdapterUpdates();
    }

    public interface ItemCount {
        int a();
    }

    public interface PendingUpdates {
        boolean j();
    }

    public interface ViewCache {
        void k();
    }
}
