/*
 * Shows webhooks as a recycled list of cards and routes each row's edit, delete and switch events
 * back to the three functions given to the constructor. onCreateViewHolder inflates the card and
 * checks every child view. onBindViewHolder fills the text, status badge and switch for one
 * webhook and attaches listeners that capture that webhook. Changes to the list go through the
 * shared diff callback, so callers replace the whole list rather than editing rows.
 */
package ui.webhook;

import app.ui.adapters.EntryDiffCallback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import c2.Intrinsics;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.dorvenex.notifrelay.R;

import databinding.WebhookItemBinding;

import kotlin.text.StringsKt;

import app.data.entity.Webhook;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import androidx.viewbinding.ViewBindings;

import app.selector.SwitchCheckListener;

public final class WebhookAdapter extends ListAdapter {
    /**
     * One static diff callback, built with the argument 2, is shared by every instance of this
     * adapter.
     */
    public static final EntryDiffCallback diffCallback = new EntryDiffCallback(2);
    public final Function1 onDelete;
    public final Function1 onEdit;
    public final Function1 onToggle;

    /**
     * The three handlers are stored in order as onDelete, onEdit and onToggle, so the argument
     * order decides which row control each handler ends up on.
     */
    public WebhookAdapter(WebhookEventHandler webhookEventHandler, WebhookEventHandler webhookEventHandler2, WebhookEventHandler webhookEventHandler3) {
        super(diffCallback);
        this.onDelete = webhookEventHandler;
        this.onEdit = webhookEventHandler2;
        this.onToggle = webhookEventHandler3;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        WebhookViewHolder webhookViewHolder = (WebhookViewHolder) viewHolder;
        Object item = getItem(i);
        Intrinsics.e("getItem(...)", item);
        Webhook webhook = (Webhook) item;
        WebhookItemBinding webhookItemBinding = webhookViewHolder.binding;
        ((TextView) webhookItemBinding.tvUrl).setText(webhook.url);
        ((TextView) webhookItemBinding.tvMethod).setText(webhook.method);
        // A blank description, including one of only spaces, shows the placeholder text instead.
        String str = webhook.description;
        if (StringsKt.isBlank(str)) {
            str = "No description";
        }
        ((TextView) webhookItemBinding.tvDescription).setText(str);
        // The enabled flag drives both the badge and the switch, so after a bind both match the
        // stored state.
        boolean z = webhook.isEnabled;
        TextView textView = webhookItemBinding.tvStatus;
        if (z) {
            textView.setText("ACTIVE");
            textView.setBackgroundResource(R.drawable.status_background_active);
        } else {
            textView.setText("DISABLED");
            textView.setBackgroundResource(R.drawable.status_background_inactive);
        }
        MaterialSwitch materialSwitch = (MaterialSwitch) webhookItemBinding.switchWebhook;
        // The old listener is cleared before setChecked; otherwise a recycled row's listener,
        // still tied to its previous webhook, would fire on this programmatic change and act on
        // the wrong item.
        materialSwitch.setOnCheckedChangeListener(null);
        materialSwitch.setChecked(z);
        WebhookAdapter webhookAdapter = webhookViewHolder.adapter;
        materialSwitch.setOnCheckedChangeListener(new SwitchCheckListener(webhookAdapter, webhook, 1));
        // Kind 0 routes to onEdit. Kind 1 on the delete button routes to onToggle, which the fragment
        // fills with its delete confirmation (handler 3); the switch above reaches onDelete, its toggle.
        webhookItemBinding.btnEdit.setOnClickListener(new WebhookRowClickListener(webhookAdapter, webhook, 0));
        webhookItemBinding.btnDelete.setOnClickListener(new WebhookRowClickListener(webhookAdapter, webhook, 1));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.f("parent", viewGroup);
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_webhook, viewGroup, false);
        // i tracks the ID being looked up, so if a child is missing the exception below names the
        // first view that was not found.
        int i = R.id.btnDelete;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnDelete);
        if (materialButton != null) {
            i = R.id.btnEdit;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnEdit);
            if (materialButton2 != null) {
                i = R.id.switchWebhook;
                MaterialSwitch materialSwitch = (MaterialSwitch) ViewBindings.findChildViewById(inflate, R.id.switchWebhook);
                if (materialSwitch != null) {
                    i = R.id.tvDescription;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDescription);
                    if (textView != null) {
                        i = R.id.tvMethod;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvMethod);
                        if (textView2 != null) {
                            i = R.id.tvStatus;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvStatus);
                            if (textView3 != null) {
                                i = R.id.tvUrl;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvUrl);
                                if (textView4 != null) {
                                    // All seven children were found; the inflated root is cast to
                                    // a card view and becomes the item view.
                                    return new WebhookViewHolder(this, new WebhookItemBinding((MaterialCardView) inflate, materialButton, materialButton2, materialSwitch, textView, textView2, textView3, textView4));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a child lookup returned null, which means the layout and this code
        // disagree.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
