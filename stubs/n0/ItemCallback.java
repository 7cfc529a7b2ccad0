// Stand-in for androidx.recyclerview.widget.DiffUtil.ItemCallback under the name the code uses:
// a is areContentsTheSame, b is areItemsTheSame.
package n0;

import androidx.recyclerview.widget.DiffUtil;

public abstract class ItemCallback extends DiffUtil.ItemCallback<Object> {

    public abstract boolean a(Object oldItem, Object newItem);

    public abstract boolean b(Object oldItem, Object newItem);

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return a(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return b(oldItem, newItem);
    }
}
