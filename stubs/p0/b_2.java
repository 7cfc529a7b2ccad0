// Stand-in for androidx.room.util.DBUtil.query (m) under the name the code uses; runs the query through
// android.database.sqlite.
package p0;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;

import o0.RoomDatabase;
import o0.s_2;

public final class b_2 {
    /** Runs {@code query} with its bound arguments. */
    public static Cursor m(RoomDatabase db, s_2 query) {
        return db.f().getWritableDatabase().rawQueryWithFactory((database, driver, editTable, program) -> {
            for (int index = 0; index < query.args.length; index++) {
                Object arg = query.args[index];
                if (arg == null) {
                    program.bindNull(index + 1);
                } else if (arg instanceof Long) {
                    program.bindLong(index + 1, (Long) arg);
                } else {
                    program.bindString(index + 1, (String) arg);
                }
            }
            return new SQLiteCursor(driver, editTable, program);
        }, query.sql, null, null);
    }
}
