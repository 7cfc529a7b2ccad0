/*
 * Holds the webhook repository and exposes every row of webhook_configs as LiveData, newest
 * createdAt first. The rows are read through the repository's dao and its database, with
 * webhook_configs named as the table to watch.
 */
package ui.webhook;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import c2.Intrinsics;

import com.dorvenex.notifrelay.data.local.AppDatabase;

import app.data.dao.ActionModeCallbackWrapper;
import app.data.dao.WebhookConfigQueryCallable;

import o0.s_2;

import repository.WebhookRepository;

public final class WebhookViewModel extends ViewModel {
    public final WebhookRepository repository;
    /**
     * Set once in the constructor; observers get a new list each time the watched query emits.
     */
    public final LiveData webhooks;

    public WebhookViewModel(WebhookRepository webhookRepository) {
        super();
        Intrinsics.f("webhookRepo", webhookRepository);
        this.repository = webhookRepository;
        ActionModeCallbackWrapper actionModeCallbackWrapper = webhookRepository.dao;
        actionModeCallbackWrapper.getClass();
        this.webhooks = FlowLiveDataConversions.asLiveData(o0.g_2.a((AppDatabase) actionModeCallbackWrapper.target, new String[]{"webhook_configs"}, new WebhookConfigQueryCallable(actionModeCallbackWrapper, s_2.acquire("SELECT * FROM webhook_configs ORDER BY createdAt DESC", 0), 2)));
    }
}
