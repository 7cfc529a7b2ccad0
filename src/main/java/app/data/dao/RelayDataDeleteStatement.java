package app.data.dao;

import com.dorvenex.notifrelay.data.local.AppDatabase;

import o0.u_2;

/**
 * Fixed delete statements: 0 by timestamp cutoff, 1 all logs, 2 trim to the newest N, 3 a webhook
 * by id, anything else an app by package name.
 */
public final class RelayDataDeleteStatement
        extends u_2 {
    public final int type;

    public RelayDataDeleteStatement(AppDatabase appdatabase, int i) {
        super(appdatabase);
        this.type = i;
    }

    @Override
    public final String l() {
        switch (type) {
            case 0: {
                return "DELETE FROM relay_logs WHERE timestamp < ?";
            }
            case 1: {
                return "DELETE FROM relay_logs";
            }
            case 2: {
                // The subquery keeps the newest N ids by timestamp; a LIMIT of 0 keeps none and
                // empties the table.
                return "DELETE FROM relay_logs WHERE id NOT IN (SELECT id FROM relay_logs ORDER BY timestamp DESC LIMIT ?)";
            }
            case 3: {
                return "DELETE FROM webhook_configs WHERE id = ?";
            }
            default: {
                return "DELETE FROM whitelisted_apps WHERE packageName = ?";
            }
        }
    }
}
