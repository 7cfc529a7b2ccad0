// Stand-in for androidx.recyclerview.widget.ListAdapter under the name the code uses: d is
// onCreateViewHolder (without the view type), c is onBindViewHolder for ViewHolderBase rows, e is submitList.
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ListAdapter extends androidx.recyclerview.widget.ListAdapter<Object, RecyclerView.ViewHolder> {

    public ListAdapter(n0.ItemCallback diffCallback) {
        super(diffCallback);
    }

    public abstract RecyclerView.ViewHolder d(ViewGroup parent);

    /** Binds a row; adapters that bind in onBindViewHolder itself leave this alone. */
    public void c(ViewHolderBase holder, int position) {
    }

    public void e(List list) {
        submitList(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return d(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        c((ViewHolderBase) holder, position);
    }
}
