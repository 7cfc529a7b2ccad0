package dispatch;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Y_2;
import androidx.lifecycle.j;

import repository.RelayLogRepository;
import repository.WebhookManagerRepository;
import repository.WebhookRepository;

/**
 * Counts shown on the main screen: relayed and failed deliveries, webhooks and whitelisted apps.
 */
public final class RelayDispatchViewModel extends ViewModel {
    public final j relayedCount;
    public final j failedCount;
    public final j webhookCount;
    public final j whitelistedCount;

    public RelayDispatchViewModel(RelayLogRepository relayLogRepository, WebhookManagerRepository whitelistRepository, WebhookRepository webhookRepository) {
        this.relayedCount = Y_2.a(relayLogRepository.countRelayed());
        this.failedCount = Y_2.a(relayLogRepository.countFailed());
        this.webhookCount = Y_2.a(webhookRepository.countWebhooks());
        this.whitelistedCount = Y_2.a(whitelistRepository.countWhitelisted());
    }
}
