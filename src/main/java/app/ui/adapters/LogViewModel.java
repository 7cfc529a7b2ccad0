package app.ui.adapters;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Y_2;
import androidx.lifecycle.j;

import repository.RelayLogRepository;

/**
 * The log screen's view model: the relay logs, newest first, as live data.
 */
public final class LogViewModel extends ViewModel {

    public final RelayLogRepository repository;
    public final j logs;

    public LogViewModel(RelayLogRepository repository) {
        this.repository = repository;
        this.logs = Y_2.a(repository.getLogs());
    }
}
