package app.ui.adapters;

import app.databinding.RelayLogItemBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Holds the adapter so the row click can reach its click handler.
 */
public final class EntryViewHolder extends ViewHolder {
    public final EntryAdapter adapter;
    public final RelayLogItemBinding binding;

    public EntryViewHolder(EntryAdapter adapter, RelayLogItemBinding relayLogItemBinding) {
        // The binding's root becomes the item view that the recycler attaches.
        super(relayLogItemBinding.rootView);
        this.adapter = adapter;
        this.binding = relayLogItemBinding;
    }
}
