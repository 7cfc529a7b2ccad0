/*
 * Keeps a card's view binding together with the adapter that made it, so bind code can reach both
 * the views and the adapter's handlers.
 */
package ui.webhook;

import databinding.WebhookItemBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class WebhookViewHolder extends ViewHolder {
    public final WebhookAdapter adapter;
    public final WebhookItemBinding binding;

    public WebhookViewHolder(WebhookAdapter webhookAdapter, WebhookItemBinding webhookItemBinding) {
        super(webhookItemBinding.root);
        this.adapter = webhookAdapter;
        this.binding = webhookItemBinding;
    }
}
