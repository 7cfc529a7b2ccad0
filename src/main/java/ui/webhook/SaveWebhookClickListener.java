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

/**
 * The positive-button handler of the add/edit dialog. In edit mode webhook must be non-null, and
 * in add mode it is unused.
 */
public final class SaveWebhookClickListener implements DialogInterface.OnClickListener {
    public final RelayDaoHolder dialogBinding;
    public final boolean isEdit;
    public final WebhookManagerFragment fragment;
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
        // The URL, body and description are trimmed. The method is taken from the spinner's
        // current selection unchanged.
        String obj = StringsKt.trim(String.valueOf(((TextInputEditText) relayDaoHolder.clearQuery).getText())).toString();
        String obj2 = ((Spinner) relayDaoHolder.trimQuery).getSelectedItem().toString();
        String obj3 = StringsKt.trim(String.valueOf(((TextInputEditText) relayDaoHolder.insertAdapter).getText())).toString();
        // A blank body is stored as "{}".
        if (StringsKt.isBlank(obj3)) {
            obj3 = "{}";
        }
        String obj4 = StringsKt.trim(String.valueOf(((TextInputEditText) relayDaoHolder.database).getText())).toString();
        // A blank URL makes this a no-op: nothing is saved, and the dialog still closes.
        if (!StringsKt.isBlank(obj)) {
            boolean z = this.isEdit;
            kotlin.Lazy viewModelLazy = webhookManagerFragment.viewModel;
            if (z) {
                WebhookViewModel webhookViewModel = (WebhookViewModel) viewModelLazy.getValue();
                Webhook webhook = this.webhook;
                Intrinsics.checkNotNull(webhook);
                // The copy keeps the original id, enabled flag and other fields selected by mask
                // 209, and replaces url, method, body and description.
                BuildersKt.launch(ViewModelKt.getViewModelScope(webhookViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateWebhookJob(webhookViewModel, Webhook.copy$default(webhook, obj, obj2, obj3, false, obj4, 0, 209), null));
            } else {
                WebhookViewModel webhookViewModel2 = (WebhookViewModel) viewModelLazy.getValue();
                Intrinsics.f("method", obj2);
                Intrinsics.f("description", obj4);
                BuildersKt.launch(ViewModelKt.getViewModelScope(webhookViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateWebhookJob(webhookViewModel2, obj, obj2, obj3, obj4, null));
            }
        }
    }
}
