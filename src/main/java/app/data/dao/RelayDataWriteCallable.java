package app.data.dao;

import com.dorvenex.notifrelay.data.local.AppDatabase;

import java.util.concurrent.Callable;

import app.data.entity.AppEntry;
import app.data.entity.RelayLogEntry;
import o0.u_2;

/**
 * Runs one write in a transaction: type 0 inserts a relay log, 1 inserts an app entry, anything
 * else deletes an app by package name.
 */
public final class RelayDataWriteCallable implements Callable {

    public final int type;

    public final Object holder;

    public final Object value;

    public RelayDataWriteCallable(Object obj, int variant, Object obj2) {
        this.type = variant;
        this.holder = obj;
        this.value = obj2;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0: {
                RelayDaoHolder variant = (RelayDaoHolder) this.holder;
                AppDatabase appdatabase0 = (AppDatabase) variant.database;
                // Ends the transaction in finally, so an exception before m() leaves it unmarked
                // and the insert is rolled back.
                appdatabase0.b();
                try {
                    long object;
                    RelayDataInsertAdapter insertAdapter = (RelayDataInsertAdapter) variant.insertAdapter;
                    RelayLogEntry obj2 = (RelayLogEntry) this.value;
                    s0.j supportsqlitestatement0 = insertAdapter.a();
                    try {
                        insertAdapter.p(supportsqlitestatement0, obj2);
                        // Returns the row id of the inserted log, including the one generated when
                        // the entry's id was 0.
                        object = supportsqlitestatement0.a();
                    } finally {
                        insertAdapter.n(supportsqlitestatement0);
                    }

                    // Marks success only after the statement has been released, so a failed insert
                    // never commits.
                    appdatabase0.m();
                    return Long.valueOf(object);
                } finally {
                    appdatabase0.i();
                }
            }
            case 1: {
                WebhookManagerBinding webhookmanagerbinding = (WebhookManagerBinding) this.holder;
                AppDatabase appdatabase = (AppDatabase) webhookmanagerbinding.database;
                appdatabase.b();
                try {
                    RelayDataInsertAdapter databaseinsertadapter = (RelayDataInsertAdapter) webhookmanagerbinding.insertAdapter;
                    AppEntry appentity = (AppEntry) this.value;
                    s0.j supportsqlitestatement = databaseinsertadapter.a();
                    try {
                        databaseinsertadapter.p(supportsqlitestatement, appentity);
                        supportsqlitestatement.a();
                    } finally {
                        databaseinsertadapter.n(supportsqlitestatement);
                    }

                    appdatabase.m();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    appdatabase.i();
                }
            }
            default: {
                WebhookManagerBinding webhookmanagerbinding = (WebhookManagerBinding) this.holder;
                u_2 databasedeletestatement = (RelayDataDeleteStatement) webhookmanagerbinding.deleteQuery;
                AppDatabase appdatabase = (AppDatabase) webhookmanagerbinding.database;
                s0.j supportsqlitestatement = databasedeletestatement.a();
                // The value must be the package name String; any other type fails on the cast.
                supportsqlitestatement.j((String) this.value, 1);
                try {
                    appdatabase.b();
                    try {
                        supportsqlitestatement.c();
                        appdatabase.m();
                    } finally {
                        appdatabase.i();
                    }
                } finally {
                    // The statement is released even when the delete or transaction throws.
                    databasedeletestatement.n(supportsqlitestatement);
                }

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
