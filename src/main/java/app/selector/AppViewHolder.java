/*
 * Row holder that pairs one ItemBinding with the AppListAdapter that created it. Its item view is
 * the binding's root card, which binding code uses as the tap target.
 */
package app.selector;

import com.google.android.material.card.MaterialCardView;

import layouts.ItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class AppViewHolder extends RecyclerView.ViewHolder {

    public final AppListAdapter adapter;
    public final ItemBinding binding;

    public AppViewHolder(AppListAdapter adapter, ItemBinding binding) {
        super((MaterialCardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
