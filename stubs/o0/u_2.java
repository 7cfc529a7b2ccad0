// Stand-in for androidx.room.SharedSQLiteStatement under the name the code uses: one compiled statement,
// reused while it is free; a caller that finds it taken gets a fresh one.
package o0;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class u_2 {
    private final RoomDatabase database;
    private final AtomicBoolean lock = new AtomicBoolean(false);
    private s0.j statement;

    public u_2(RoomDatabase database) {
        this.database = database;
    }

    /** The statement's SQL. */
    public abstract String l();

    /** Acquires the statement. */
    public s0.j a() {
        if (!lock.compareAndSet(false, true)) {
            return database.compileStatement(l());
        }
        if (statement == null) {
            statement = database.compileStatement(l());
        }
        return statement;
    }

    /** Releases a statement from {@link #a()}. */
    public void n(s0.j released) {
        if (released == statement) {
            lock.set(false);
        }
    }
}
