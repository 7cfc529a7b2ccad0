// Stand-in for androidx.room.RoomSQLiteQuery under the name the code uses: the SQL and its bound arguments,
// run by p0.b_2.m.
package o0;

import java.util.Arrays;

public final class s_2 {
    public final String sql;
    /** Bound values by index - 1: Long, String or null. */
    public final Object[] args;

    private s_2(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    /**
     * Unlike Room, there is no pool: each acquire allocates a new query.
     */
    public static s_2 acquire(String sql, int argCount) {
        return new s_2(sql, argCount);
    }

    public void A(int index, long value) {
        args[index - 1] = value;
    }

    /** Binds {@code value} at {@code index} (value first). */
    public void j(String value, int index) {
        args[index - 1] = value;
    }

    public void i(int index) {
        args[index - 1] = null;
    }

    /** Releases the query: its bindings are dropped. */
    public void c() {
        Arrays.fill(args, null);
    }
}
