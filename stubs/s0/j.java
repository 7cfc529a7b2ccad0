// Stand-in for androidx.sqlite.db.SupportSQLiteStatement under the name the code uses.
package s0;

public interface j {
    void A(int index, long value);

    /** Binds {@code value} at {@code index} (value first). */
    void j(String value, int index);

    /** Binds null at {@code index}. */
    void i(int index);

    /** Executes an insert; the row id. */
    long a();

    /** Executes an update or delete; the rows changed. */
    int c();
}
