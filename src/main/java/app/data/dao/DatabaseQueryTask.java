/*
 * Runs one of three read queries on the app database, chosen by queryType. Type 0 maps every row
 * to an AppEntry list, type 1 returns whether the first column of the first row is non-zero, and
 * any other value returns that column as an Integer count. Each cursor is closed in a finally
 * block.
 */
package app.data.dao;

import android.database.Cursor;

import com.dorvenex.notifrelay.data.local.AppDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.data.entity.AppEntry;

import o0.s_2;

public final class DatabaseQueryTask implements Callable {
    public final s_2 statement;
    public final int queryType;

    public final WebhookManagerBinding owner;

    public DatabaseQueryTask(WebhookManagerBinding appEntryDaoImpl, s_2 query, int i) {
        this.queryType = i;
        this.owner = appEntryDaoImpl;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.queryType) {
            case 0:
                Cursor cursor = p0.b_2.m((AppDatabase) this.owner.database, this.statement);
                try {
                    // Columns are looked up by name once. Rows are then read in cursor order into
                    // a list presized to the row count, and an empty result gives an empty list.
                    int columnOrThrow = p0.a_2.d(cursor, "packageName");
                    int columnOrThrow2 = p0.a_2.d(cursor, "appName");
                    int columnOrThrow3 = p0.a_2.d(cursor, "isEnabled");
                    int columnOrThrow4 = p0.a_2.d(cursor, "addedAt");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new AppEntry(cursor.getString(columnOrThrow), cursor.getString(columnOrThrow2), cursor.getInt(columnOrThrow3) != 0, cursor.getLong(columnOrThrow4)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            case 1:
                Cursor cursor2 = p0.b_2.m((AppDatabase) this.owner.database, this.statement);
                Boolean exists;
                try {
                    // No row yields FALSE. Otherwise any non-zero value counts as true.
                    exists = cursor2.moveToFirst() ? Boolean.valueOf(cursor2.getInt(0) != 0) : Boolean.FALSE;
                } finally {
                    cursor2.close();
                    // Type 1 releases its statement here, right after the query. Types 0 and 2
                    // leave the release to finalize.
                    this.statement.c();
                }
                return exists;
            default:
                Cursor cursor3 = p0.b_2.m((AppDatabase) this.owner.database, this.statement);
                Integer count;
                try {
                    // No row yields 0.
                    count = cursor3.moveToFirst() ? Integer.valueOf(cursor3.getInt(0)) : Integer.valueOf(0);
                } finally {
                    cursor3.close();
                }
                return count;
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only types 0 and 2 release the statement here, since type 1 already did so in call.
        // Every other value, including 1, goes to super.finalize.
        switch (this.queryType) {
            case 0:
                this.statement.c();
                break;
            case 2:
                this.statement.c();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
