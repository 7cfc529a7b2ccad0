package app.data.dao;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvenex.notifrelay.data.local.AppDatabase;

/**
 * Two roles, one per constructor: the view binding of the two list screens (root, action button, list and the
 * empty-state view), and the whitelisted-apps DAO (database, insert adapter and delete statement). The fields of
 * the other role stay null.
 */
public final class WebhookManagerBinding {
    public final Object root;
    public final Object actionButton;
    public final Object recyclerView;
    public final Object stateView;
    public final Object database;
    public final Object insertAdapter;
    public final Object deleteQuery;

    /** The list-screen binding; kind 10 is fragment_logs, 11 fragment_webhook_manager. */
    public WebhookManagerBinding(View root, View actionButton, RecyclerView recyclerView, View stateView, int kind) {
        this.root = root;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
        this.database = null;
        this.insertAdapter = null;
        this.deleteQuery = null;
    }

    public WebhookManagerBinding(AppDatabase appDatabase) {
        this.root = null;
        this.actionButton = null;
        this.recyclerView = null;
        this.stateView = null;
        this.database = appDatabase;
        this.insertAdapter = new RelayDataInsertAdapter(appDatabase, 2);
        this.deleteQuery = new RelayDataDeleteStatement(appDatabase, 4);
    }
}
