package app.ui.adapters;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import repository.RelayLogRepository;

/**
 * The log screen's view model: the relay logs, newest first, as live data.
 */
public final class LogViewModel extends ViewModel {

    public final RelayLogRepository repository;
    public final LiveData logs;

    public LogViewModel(RelayLogRepository repository) {
        this.repository = repository;
        this.logs = FlowLiveDataConversions.asLiveData(repository.getLogs());
    }
}
