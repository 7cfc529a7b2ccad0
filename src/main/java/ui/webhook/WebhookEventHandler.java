/*
 * Serves as one function type for four fragment callbacks, chosen by kind. 0 takes the latest
 * webhook list, 1 toggles a webhook through the view model, 2 opens the edit dialog for a webhook,
 * and any other value asks for delete confirmation. Every case casts its argument to the type it
 * expects and returns Unit, so each instance must be wired to the matching source.
 */
package ui.webhook;

import app.ui.adapters.DialogClickListener;

import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelKt;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import c2.Intrinsics;

import com.dorvenex.notifrelay.ui.webhook.WebhookManagerFragment;

import app.data.dao.WebhookManagerBinding;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.data.entity.Webhook;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.Unit;

public final class WebhookEventHandler implements Function1 {
    /**
     * Selects the case in invoke; every value above 2 falls to the delete confirmation.
     */
    public final int kind;
    public final WebhookManagerFragment fragment;

    public WebhookEventHandler(WebhookManagerFragment webhookManagerFragment, int i) {
        this.kind = i;
        this.fragment = webhookManagerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                WebhookManagerFragment webhookManagerFragment = this.fragment;
                Intrinsics.f("this$0", webhookManagerFragment);
                ListAdapter listAdapter = webhookManagerFragment.adapter;
                // The adapter must be set before the first list arrives; if it is not, this throws
                // instead of dropping the list.
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                listAdapter.submitList(list);
                WebhookManagerBinding webhookManagerBinding = webhookManagerFragment.binding;
                Intrinsics.checkNotNull(webhookManagerBinding);
                ((LinearLayout) webhookManagerBinding.stateView).setVisibility(list.isEmpty() ? 0 : 8);
                return Unit.INSTANCE;
            case 1:
                Webhook webhook = (Webhook) obj;
                WebhookManagerFragment webhookManagerFragment2 = this.fragment;
                Intrinsics.f("this$0", webhookManagerFragment2);
                Intrinsics.f("it", webhook);
                WebhookViewModel webhookViewModel = (WebhookViewModel) webhookManagerFragment2.viewModel.getValue();
                // The toggle runs as a coroutine in the view model's scope, so it outlives this
                // call but not the view model.
                BuildersKt.launch(ViewModelKt.getViewModelScope(webhookViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleWebhookJob(webhookViewModel, webhook, null));
                return Unit.INSTANCE;
            case 2:
                Webhook webhook2 = (Webhook) obj;
                WebhookManagerFragment webhookManagerFragment3 = this.fragment;
                Intrinsics.f("this$0", webhookManagerFragment3);
                Intrinsics.f("it", webhook2);
                webhookManagerFragment3.showWebhookDialog(webhook2);
                return Unit.INSTANCE;
            default:
                Webhook webhook3 = (Webhook) obj;
                Fragment hostFragment = this.fragment;
                Intrinsics.f("this$0", hostFragment);
                Intrinsics.f("it", webhook3);
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(hostFragment.requireContext());
                dialogBuilder.setTitle("Delete Webhook");
                // The URL follows a blank line so the user sees which webhook is about to be
                // removed.
                dialogBuilder.setMessage("Are you sure you want to delete this webhook?\n\n" + webhook3.url);
                DialogClickListener dialogClickListener = new DialogClickListener(hostFragment, webhook3, 1);
                dialogBuilder.setPositiveButton("Delete", dialogClickListener);
                // Cancel has no listener and only dismisses the dialog; only the positive button
                // reaches the delete listener.
                dialogBuilder.setNegativeButton("Cancel", null);
                dialogBuilder.show();
                return Unit.INSTANCE;
        }
    }
}
