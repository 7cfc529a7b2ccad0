// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteStatement; hands on to android.database.sqlite.SQLiteStatement
// and reports the table each execution writes to the database's invalidation tracker.
package s0;

import android.database.sqlite.SQLiteStatement;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import o0.RoomDatabase;

public final class FrameworkSQLiteStatement implements j {
    private static final Pattern TABLE = Pattern.compile("(?i)^\\s*(?:INSERT\\b.*?\\bINTO|UPDATE(?:\\s+OR\\s+\\w+)?|DELETE\\s+FROM)\\s+`?(\\w+)");

    private final RoomDatabase database;
    private final SQLiteStatement statement;
    private final String table;

    public FrameworkSQLiteStatement(RoomDatabase database, SQLiteStatement statement, String sql) {
        this.database = database;
        this.statement = statement;
        Matcher matcher = TABLE.matcher(sql);
        this.table = matcher.find() ? matcher.group(1) : null;
    }

    @Override
    public void A(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void j(String value, int index) {
        statement.bindString(index, value);
    }

    @Override
    public void i(int index) {
        statement.bindNull(index);
    }

    @Override
    public long a() {
        long id = statement.executeInsert();
        database.invalidate(table);
        return id;
    }

    @Override
    public int c() {
        int count = statement.executeUpdateDelete();
        database.invalidate(table);
        return count;
    }
}
