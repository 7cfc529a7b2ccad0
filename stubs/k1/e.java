// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory under the name the code uses; the int
// selects the role of a merged class. The database's open helper is android.database.sqlite.SQLiteOpenHelper.
package k1;

public final class e {
    public e(int kind) {
    }
}
