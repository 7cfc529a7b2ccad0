/*
 * Relays a row click to a handler held by the row's adapter, chosen by kind. 0 edits a webhook, 1
 * calls the webhook adapter's onToggle, and any other value passes a log entry to an
 * EntryAdapter's click handler. The listener serves two adapters, so the adapter and item must
 * match the kind or the casts throw.
 */
package ui.webhook;

import app.ui.adapters.EntryAdapter;

import android.view.View;

import c2.Intrinsics;

import app.data.entity.RelayLogEntry;
import app.data.entity.Webhook;

import androidx.recyclerview.widget.ListAdapter;

public final class WebhookRowClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; for example, kind 0 with a WebhookAdapter and a Webhook calls onEdit.
     */
    public final int kind;
    public final ListAdapter adapter;
    public final Object item;

    public WebhookRowClickListener(ListAdapter adapter, Object obj, int i) {
        this.kind = i;
        this.adapter = adapter;
        this.item = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WebhookAdapter webhookAdapter = (WebhookAdapter) this.adapter;
                Intrinsics.f("this$0", webhookAdapter);
                Webhook webhook = (Webhook) this.item;
                Intrinsics.f("$webhook", webhook);
                webhookAdapter.onEdit.invoke(webhook);
                return;
            // Kind 1 calls onToggle, not onDelete. WebhookManagerFragment hands its delete
            // confirmation in that slot, so the delete button built with kind 1 asks before deleting.
            case 1:
                WebhookAdapter webhookAdapter2 = (WebhookAdapter) this.adapter;
                Intrinsics.f("this$0", webhookAdapter2);
                Webhook webhook2 = (Webhook) this.item;
                Intrinsics.f("$webhook", webhook2);
                webhookAdapter2.onToggle.invoke(webhook2);
                return;
            default:
                // Here the adapter must be an EntryAdapter and the item a RelayLogEntry.
                EntryAdapter entryAdapter = (EntryAdapter) this.adapter;
                Intrinsics.f("this$0", entryAdapter);
                RelayLogEntry relayLogEntry = (RelayLogEntry) this.item;
                Intrinsics.f("$entry", relayLogEntry);
                entryAdapter.clickHandler.invoke(relayLogEntry);
                return;
        }
    }
}
