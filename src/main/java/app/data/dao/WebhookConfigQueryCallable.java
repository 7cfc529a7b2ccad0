package app.data.dao;

import android.database.Cursor;

import com.dorvenex.notifrelay.data.local.AppDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.data.entity.Webhook;
import o0.s_2;

/**
 * Runs a webhook query: type 0 and others map rows to webhooks, type 1 returns the first integer
 * column, 0 when empty.
 */
public final class WebhookConfigQueryCallable
        implements Callable {
    public final s_2 statement;

    public final ActionModeCallbackWrapper holder;

    public final int type;

    public WebhookConfigQueryCallable(ActionModeCallbackWrapper manager, s_2 statement, int type) {
        this.type = type;
        this.holder = manager;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0: {
                ActionModeCallbackWrapper manager = this.holder;
                s_2 rawsqlitestatement = this.statement;
                Cursor cursor = p0.b_2.m((AppDatabase) manager.target, rawsqlitestatement);
                try {
                    int i = p0.a_2.d(cursor, "id");
                    int i2 = p0.a_2.d(cursor, "url");
                    int i3 = p0.a_2.d(cursor, "method");
                    int i4 = p0.a_2.d(cursor, "headers");
                    int i5 = p0.a_2.d(cursor, "isEnabled");
                    int i6 = p0.a_2.d(cursor, "description");
                    int i7 = p0.a_2.d(cursor, "createdAt");
                    int i8 = p0.a_2.d(cursor, "updatedAt");
                    ArrayList<Webhook> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long l = cursor.getLong(i);
                        String s2 = cursor.getString(i2);
                        String s3 = cursor.getString(i3);
                        String s4 = cursor.getString(i4);
                        // Any non-zero stored value reads as enabled.
                        boolean bl = cursor.getInt(i5) != 0;
                        String s5 = cursor.getString(i6);
                        long l2 = cursor.getLong(i7);
                        long l3 = cursor.getLong(i8);
                        Webhook variant = new Webhook(l, s2, s3, s4, bl, s5, l2, l3);
                        arrayList.add(variant);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // Type 0 releases the statement right after one run, so that callable must not
                    // be executed twice.
                    rawsqlitestatement.c();
                }
            }

            case 1: {
                Cursor cursor = p0.b_2.m((AppDatabase) this.holder.target, this.statement);
                try {
                    if (cursor.moveToFirst()) {
                        int result = cursor.getInt(0);
                        return Integer.valueOf(result);
                    }
                    return Integer.valueOf(0);
                } finally {
                    cursor.close();
                }
            }

            default: {
                Cursor cursor = p0.b_2.m((AppDatabase) this.holder.target, this.statement);
                try {
                    int i = p0.a_2.d(cursor, "id");
                    int i2 = p0.a_2.d(cursor, "url");
                    int i3 = p0.a_2.d(cursor, "method");
                    int i4 = p0.a_2.d(cursor, "headers");
                    int i5 = p0.a_2.d(cursor, "isEnabled");
                    int i6 = p0.a_2.d(cursor, "description");
                    int i7 = p0.a_2.d(cursor, "createdAt");
                    int i8 = p0.a_2.d(cursor, "updatedAt");
                    ArrayList<Webhook> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long l = cursor.getLong(i);
                        String s2 = cursor.getString(i2);
                        String s3 = cursor.getString(i3);
                        String s4 = cursor.getString(i4);
                        boolean bl = cursor.getInt(i5) != 0;
                        String s5 = cursor.getString(i6);
                        long l2 = cursor.getLong(i7);
                        long l3 = cursor.getLong(i8);
                        Webhook variant = new Webhook(l, s2, s3, s4, bl, s5, l2, l3);
                        arrayList.add(variant);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Type 0 already released its statement in call, so finalize releases only for types 1 and 2.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.type) {
            case 1: {
                this.statement.c();
                break;
            }
            case 2: {
                this.statement.c();
                break;
            }
            default: {
                super.finalize();
                break;
            }
        }
    }

}
