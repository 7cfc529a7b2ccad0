package app.data.dao;

import com.dorvenex.notifrelay.data.local.AppDatabase;

import java.util.concurrent.Callable;

import o0.u_2;

/**
 * Deletes all relay log rows in one transaction and returns the library's unit value.
 */
public final class ClearRelayLogsCallable implements Callable {

    public final RelayDaoHolder holder;

    public ClearRelayLogsCallable(RelayDaoHolder variant) {
        this.holder = variant;
    }

    @Override
    public final Object call() {
        u_2 databasedeletestatement = (RelayDataDeleteStatement) this.holder.clearQuery;
        AppDatabase appdatabase = (AppDatabase)this.holder.database;
        s0.j supportsqlitestatement = databasedeletestatement.a();
        try {
            appdatabase.b();
            try {
                supportsqlitestatement.c();
                appdatabase.m();
            } finally {
                appdatabase.i();
            }
        } finally {
            // Always returns the shared statement, whatever happens inside the transaction.
            databasedeletestatement.n(supportsqlitestatement);
        }
        return kotlin.Unit.INSTANCE;
    }
}
