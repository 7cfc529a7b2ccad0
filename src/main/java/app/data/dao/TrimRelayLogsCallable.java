package app.data.dao;

import com.dorvenex.notifrelay.data.local.AppDatabase;

import java.util.concurrent.Callable;

import o0.u_2;

/**
 * Deletes every relay log row except the newest rows by timestamp, using the trim statement of the
 * holder, and returns the library's unit value.
 */
public final class TrimRelayLogsCallable implements Callable {

    public final RelayDaoHolder holder;

    // Number of newest relay log rows that are kept.
    public final int limit;

    public TrimRelayLogsCallable(RelayDaoHolder variant) {
        this.holder = variant;
        // With 500, a table of 620 rows drops the 120 oldest; a table of 500 or fewer loses
        // nothing.
        this.limit = 500;
    }

    @Override
    public final Object call() {
        RelayDaoHolder variant = this.holder;
        u_2 sharedsqlitestatement = (RelayDataDeleteStatement) variant.trimQuery;
        AppDatabase appdatabase = (AppDatabase) variant.database;
        s0.j supportsqlitestatement = sharedsqlitestatement.a();
        // Binds the LIMIT placeholder of the trim query, which is its only parameter.
        supportsqlitestatement.A(1, this.limit);
        try {
            appdatabase.b();
            try {
                supportsqlitestatement.c();
                appdatabase.m();
            } finally {
                appdatabase.i();
            }
        } finally {
            // Releases the statement even if the transaction throws, so the shared statement can
            // be handed out again.
            sharedsqlitestatement.n(supportsqlitestatement);
        }

        return kotlin.Unit.INSTANCE;
    }
}
