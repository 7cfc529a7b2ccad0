package app.ui.adapters;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import app.data.entity.RelayLogEntry;
import app.data.entity.Webhook;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import c2.Intrinsics;
import com.dorvenex.notifrelay.ui.logs.LogFragment;
import com.dorvenex.notifrelay.ui.webhook.WebhookManagerFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import ui.webhook.WebhookSuspendAction;
import ui.webhook.WebhookViewModel;

/**
 * A dialog button listener: kind 0 shows a log entry's payload, and any other kind acts on a
 * webhook.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener
{
    public final int kind;
    public final Fragment fragment;
    public final Object item;

    public DialogClickListener(final Fragment fragment, final Object item, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        switch (this.kind) {
            default: {
                final WebhookManagerFragment webhookManagerFragment = (WebhookManagerFragment) this.fragment;
                final Webhook webhook = (Webhook) this.item;
                Intrinsics.f("this$0", webhookManagerFragment);
                Intrinsics.f("$webhook", webhook);
                final WebhookViewModel webhookViewModel = (WebhookViewModel) webhookManagerFragment.viewModel.getValue();
                // Runs the webhook action in the view-model scope, so it outlives the dialog and
                // is cancelled with the view model.
                BuildersKt.launch(ViewModelKt.getViewModelScope(webhookViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WebhookSuspendAction(webhookViewModel, webhook, null));
                break;
            }
            case 0: {
                final LogFragment logFragment = (LogFragment) this.fragment;
                Intrinsics.f("this$0", logFragment);
                final RelayLogEntry relayLogEntry = (RelayLogEntry) this.item;
                Intrinsics.f("$entry", relayLogEntry);
                final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(logFragment.requireContext());
                builder.setTitle("Payload");
                // A null payload leaves the dialog with no message.
                builder.setMessage(relayLogEntry.payload);
                builder.setPositiveButton("OK", null);
                builder.show();
                break;
            }
        }
    }
}
