package app.ui.adapters;

import app.data.entity.RelayLogEntry;
import app.data.entity.Webhook;
import app.selector.InstalledAppInfo;
import c2.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

/**
 * Diff rules for three element types, chosen by kind: 0 is log entries, 1 is installed apps, and
 * anything else is webhooks.
 */
public final class EntryDiffCallback extends DiffUtil.ItemCallback {
    public final int kind;

    /**
     * The kind must match the element type of the list being diffed, or the casts below throw
     * ClassCastException.
     */
    public EntryDiffCallback(int kind) {
        this.kind = kind;
    }

    // Whole items are equal
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // The comparison relies on each type's equals, so any field it includes forces a rebind
        // when that field changes.
        switch (this.kind) {
            case 0:
                return ((RelayLogEntry) oldItem).equals((RelayLogEntry) newItem);
            case 1:
                return ((InstalledAppInfo) oldItem).equals((InstalledAppInfo) newItem);
            default:
                return ((Webhook) oldItem).equals((Webhook) newItem);
        }
    }

    // Items share the same key
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Log entries and webhooks match by numeric id, apps by package name, so an edited item
        // keeps its row rather than being removed and reinserted.
        switch (this.kind) {
            case 0:
                RelayLogEntry oldItem2 = (RelayLogEntry) oldItem;
                RelayLogEntry newItem2 = (RelayLogEntry) newItem;
                return oldItem2.id == newItem2.id;
            case 1:
                InstalledAppInfo oldItem3 = (InstalledAppInfo) oldItem;
                InstalledAppInfo newItem3 = (InstalledAppInfo) newItem;
                // A null-tolerant comparison: two null package names count as the same item.
                return Intrinsics.a(oldItem3.packageName, newItem3.packageName);
            default:
                Webhook oldItem4 = (Webhook) oldItem;
                Webhook newItem4 = (Webhook) newItem;
                return oldItem4.id == newItem4.id;
        }
    }
}
