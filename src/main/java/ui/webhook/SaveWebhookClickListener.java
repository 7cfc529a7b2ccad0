/*
 * Handles the save button of the webhook dialog. It reads the URL, method, headers and description
 * from the dialog's views, then starts a coroutine in the view model's scope that either updates
 * the given webhook or creates a new one. The isEdit flag picks the path, and in edit mode the
 * webhook passed to the constructor must not be null. A blank URL makes the click do nothing.
 */
package ui.webhook;

import android.content.DialogInterface;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelKt;

import c2.Intrinsics;

import com.google.android.material.textfield.TextInputEditText;
import com.dorvenex.notifrelay.ui.webhook.WebhookManagerFragment;

import app.data.dao.RelayDaoHolder;

import kotlin.text.StringsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.data.entity.Webhook;

public final class SaveWebhookClickListener implements DialogInterface.OnClickListener {
    /**
     * Holds the dialog's views; whatever its type suggests, onClick casts its fields to text
     * inputs and a spinner.
     */
    public final RelayDaoHolder dialogBinding;
    public final boolean isEdit;
    public final WebhookManagerFragment fragment;
    /**
     * The webhook being edited; it is read only when isEdit is true, and may be null otherwise.
     */
    public final Webhook webhook;

    public SaveWebhookClickListener(RelayDaoHolder relayDaoHolder, boolean z, WebhookManagerFragment webhookManagerFragment, Webhook webhook) {
        this.dialogBinding = relayDaoHolder;
        this.isEdit = z;
        this.fragment = webhookManagerFragment;
        this.webhook = webhook;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        RelayDaoHolder relayDaoHolder = this.dialogBinding;
        Intrinsics.f("$dialogBinding", relayDaoHolder);
        WebhookManagerFragment webhookManagerFragment = this.fragment;
        Intrinsics.f("this$0", webhookManagerFragment);
        // The URL, headers and description are trimmed. The method is taken from the spinner's
        // current selection unchanged.
        String url = StringsKt.trim(String.valueOf(((TextInputEditText) relayDaoHolder.clearQuery).getText())).toString();
        String method = ((Spinner) relayDaoHolder.trimQuery).getSelectedItem().toString();
        String headers = StringsKt.trim(String.valueOf(((TextInputEditText) relayDaoHolder.insertAdapter).getText())).toString();
        // Blank headers are stored as "{}".
        if (StringsKt.isBlank(headers)) {
            headers = "{}";
        }
        String description = StringsKt.trim(String.valueOf(((TextInputEditText) relayDaoHolder.database).getText())).toString();
        // A blank URL stops here, so nothing is saved or created; for example, a URL of three
        // spaces trims to empty and is dropped.
        if (!StringsKt.isBlank(url)) {
            boolean z = this.isEdit;
            kotlin.Lazy viewModelLazy = webhookManagerFragment.viewModel;
            if (z) {
                WebhookViewModel webhookViewModel = (WebhookViewModel) viewModelLazy.getValue();
                Webhook webhook = this.webhook;
                // Edit mode without a webhook throws here, before any job starts.
                Intrinsics.checkNotNull(webhook);
                // The copy keeps the original id, enabled flag and other fields selected by mask
                // 209, and replaces url, method, headers and description.
                BuildersKt.launch(ViewModelKt.getViewModelScope(webhookViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateWebhookJob(webhookViewModel, Webhook.copy$default(webhook, url, method, headers, false, description, 0, 209), null));
            } else {
                WebhookViewModel webhookViewModel2 = (WebhookViewModel) viewModelLazy.getValue();
                // The description is passed as trimmed, so an empty field creates a webhook with
                // an empty description rather than a default.
                Intrinsics.f("method", method);
                Intrinsics.f("description", description);
                BuildersKt.launch(ViewModelKt.getViewModelScope(webhookViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateWebhookJob(webhookViewModel2, url, method, headers, description, null));
            }
        }
    }
}
