package dispatch;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import repository.RelayLogRepository;
import repository.WebhookManagerRepository;
import repository.WebhookRepository;

/**
 * Counts shown on the main screen: relayed and failed deliveries, webhooks and whitelisted apps.
 */
public final class RelayDispatchViewModel extends ViewModel {
    public final LiveData relayedCount;
    public final LiveData failedCount;
    public final LiveData webhookCount;
    public final LiveData whitelistedCount;

    public RelayDispatchViewModel(RelayLogRepository relayLogRepository, WebhookManagerRepository whitelistRepository, WebhookRepository webhookRepository) {
        this.relayedCount = FlowLiveDataConversions.asLiveData(relayLogRepository.countRelayed());
        this.failedCount = FlowLiveDataConversions.asLiveData(relayLogRepository.countFailed());
        this.webhookCount = FlowLiveDataConversions.asLiveData(webhookRepository.countWebhooks());
        this.whitelistedCount = FlowLiveDataConversions.asLiveData(whitelistRepository.countWhitelisted());
    }
}
