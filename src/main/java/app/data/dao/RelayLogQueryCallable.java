package app.data.dao;

import android.database.Cursor;

import com.dorvenex.notifrelay.data.local.AppDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.data.entity.RelayLogEntry;
import o0.s_2;

/**
 * Runs one read query for the relay log DAO; queryType 0 maps rows to entries, other values return
 * the first integer column as a count.
 */
public final class RelayLogQueryCallable
        implements Callable {
    public final int queryType;
    public final RelayDaoHolder daos;
    public final s_2 statement;

    public RelayLogQueryCallable(RelayDaoHolder daos, s_2 statement, int i) {
        this.queryType = i;
        this.daos = daos;
        this.statement = statement;
    }

    @Override
    public final Object call() {

        switch (queryType) {
            case 0: {
                RelayDaoHolder roomdatabase = this.daos;
                s_2 rawsqlitestatement = this.statement;
                // The cursor must be closed on every path, which the finally block guarantees even
                // when mapping a row throws.
                Cursor cursor = p0.b_2.m((AppDatabase) roomdatabase.database, rawsqlitestatement);
                ArrayList<RelayLogEntry> arraylist;
                try {
                    // Columns are looked up by name, so the select may return them in any order as
                    // long as these names exist.
                    int idIndex = p0.a_2.d(cursor, "id");
                    int packageNameIndex = p0.a_2.d(cursor, "packageName");
                    int appNameIndex = p0.a_2.d(cursor, "appName");
                    int titleIndex = p0.a_2.d(cursor, "title");
                    int bodyIndex = p0.a_2.d(cursor, "body");
                    int subTextIndex = p0.a_2.d(cursor, "subText");
                    int webhookIdIndex = p0.a_2.d(cursor, "webhookId");
                    int webhookUrlIndex = p0.a_2.d(cursor, "webhookUrl");
                    int statusIndex = p0.a_2.d(cursor, "status");
                    int responseCodeIndex = p0.a_2.d(cursor, "responseCode");
                    int responseBodyIndex = p0.a_2.d(cursor, "responseBody");
                    int errorMessageIndex = p0.a_2.d(cursor, "errorMessage");
                    int retryCountIndex = p0.a_2.d(cursor, "retryCount");
                    int payloadIndex = p0.a_2.d(cursor, "payload");
                    int timestampIndex = p0.a_2.d(cursor, "timestamp");
                    // Sized from the row count so the list does not grow while rows are read.
                    arraylist = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long l = cursor.getLong(idIndex);
                        String s1 = cursor.getString(packageNameIndex);
                        String s2 = cursor.getString(appNameIndex);
                        String s3 = cursor.getString(titleIndex);
                        String s4 = cursor.getString(bodyIndex);
                        // subText, responseCode, responseBody and errorMessage are the nullable
                        // columns; reading them without the null check would give empty text or
                        // zero instead of null.
                        String s5 = cursor.isNull(subTextIndex) ? null : cursor.getString(subTextIndex);
                        long l2 = cursor.getLong(webhookIdIndex);
                        String s6 = cursor.getString(webhookUrlIndex);
                        String s7 = cursor.getString(statusIndex);
                        Integer int1 = cursor.isNull(responseCodeIndex) ? null : Integer.valueOf(cursor.getInt(responseCodeIndex));
                        String s8 = cursor.isNull(responseBodyIndex) ? null : cursor.getString(responseBodyIndex);
                        String s9 = cursor.isNull(errorMessageIndex) ? null : cursor.getString(errorMessageIndex);
                        int i = cursor.getInt(retryCountIndex);
                        String s10 = cursor.getString(payloadIndex);
                        long l3 = cursor.getLong(timestampIndex);
                        RelayLogEntry item = new RelayLogEntry(l, s1, s2, s3, s4, s5, l2, s6, s7, int1, s8, s9, i, s10, l3);
                        arraylist.add(item);
                    }
                } finally {
                    cursor.close();
                }
                return arraylist;
            }
            // An empty result yields 0 rather than null, so callers can always unbox the count.
            case 1: {
                Cursor cursor2 = p0.b_2.m((AppDatabase) this.daos.database, this.statement);
                try {
                    if (cursor2.moveToFirst()) {
                        int result = cursor2.getInt(0);
                        return Integer.valueOf(result);
                    } else {
                        return Integer.valueOf(0);
                    }
                } finally {
                    cursor2.close();
                }
            }
            default: {
                Cursor cursor = p0.b_2.m((AppDatabase) this.daos.database, this.statement);
                try {
                    if (cursor.moveToFirst()) {
                        return Integer.valueOf(cursor.getInt(0));
                    }
                    return Integer.valueOf(0);
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * The statement is released only when this callable is collected, because a query may be run
     * again while the callable lives.
     */
    @Override
    public final void finalize() {
        switch (queryType) {
            case 0:
                this.statement.c();
                break;
            case 1:
                this.statement.c();
                break;
            default:
                this.statement.c();
        }
    }

}
