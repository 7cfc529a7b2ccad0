/*
 * Writes one Webhook through the adapters held by an ActionModeCallbackWrapper built from an
 * AppDatabase. Type 0 inserts and returns the new row id as a Long. Type 1 runs the update adapter
 * in items, and any other value runs the one in menuMap; both return kotlin.Unit. Each branch
 * calls b() on the database, does the write, calls m() only after the write succeeds, and calls
 * i() in a finally block.
 */
package app.data.dao;

import com.dorvenex.notifrelay.data.local.AppDatabase;

import java.util.concurrent.Callable;

import app.data.entity.Webhook;

public final class DatabaseWriteTask implements Callable {
    public final Webhook entity;
    public final int type;

    public final ActionModeCallbackWrapper owner;

    public DatabaseWriteTask(ActionModeCallbackWrapper webhookDaoImpl, Webhook webhook, int i) {
        this.type = i;
        this.owner = webhookDaoImpl;
        this.entity = webhook;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.type) {
            case 0:
                AppDatabase __db = (AppDatabase) this.owner.target;
                __db.b();
                try {
                    RelayDataInsertAdapter relayDataInsertAdapter = (RelayDataInsertAdapter) this.owner.context;
                    Webhook entity = this.entity;
                    // The statement from a() is bound to the entity by p() and handed back to n()
                    // in a finally, so n() runs even if binding or execution throws. In that case
                    // m() is skipped, because the exception leaves before reaching it.
                    s0.j stmt = relayDataInsertAdapter.a();
                    long result;
                    try {
                        relayDataInsertAdapter.p(stmt, entity);
                        // The value from stmt.a() is what gets returned as the inserted id.
                        result = stmt.a();
                    } finally {
                        relayDataInsertAdapter.n(stmt);
                    }
                    Long insertedId = Long.valueOf(result);
                    __db.m();
                    return insertedId;
                } finally {
                    __db.i();
                }
            case 1:
                AppDatabase __db2 = (AppDatabase) this.owner.target;
                __db2.b();
                try {
                    RelayDataUpdateAdapter relayDataUpdateAdapter = (RelayDataUpdateAdapter) this.owner.items;
                    Webhook entity2 = this.entity;
                    s0.j stmt2 = relayDataUpdateAdapter.a();
                    try {
                        relayDataUpdateAdapter.p(stmt2, entity2);
                        stmt2.c();
                    } finally {
                        relayDataUpdateAdapter.n(stmt2);
                    }
                    __db2.m();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db2.i();
                }
            default:
                AppDatabase __db3 = (AppDatabase) this.owner.target;
                __db3.b();
                try {
                    // These are the same steps as type 1. Only the adapter differs: this one was
                    // built with argument 2 rather than 1.
                    RelayDataUpdateAdapter relayDataUpdateAdapter2 = (RelayDataUpdateAdapter) this.owner.menuMap;
                    Webhook entity3 = this.entity;
                    s0.j stmt3 = relayDataUpdateAdapter2.a();
                    try {
                        relayDataUpdateAdapter2.p(stmt3, entity3);
                        stmt3.c();
                    } finally {
                        relayDataUpdateAdapter2.n(stmt3);
                    }
                    __db3.m();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db3.i();
                }
        }
    }
}
