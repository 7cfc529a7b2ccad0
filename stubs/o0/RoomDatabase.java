// Stand-in for androidx.room.RoomDatabase under the name the code uses; hands on to android.database.sqlite,
// with a small invalidation tracker: writes name their table, and observers of it hear of each commit.
package o0;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import s0.FrameworkSQLiteStatement;

public abstract class RoomDatabase {
    /** Query executor. */
    public Executor b;
    /** Transaction executor. */
    public Executor c;
    /** Open helper. */
    public SQLiteOpenHelper d;
    /** Whether queries may run on the main thread. */
    public boolean f;
    /** Callbacks. */
    public List g;
    /** Auto-migration specs by class. */
    public final Map<Class<?>, Object> h = new LinkedHashMap<>();
    /** Type converters by class. */
    public final Map<Class<?>, Object> l = new LinkedHashMap<>();

    private final Map<Runnable, Set<String>> observers = new ConcurrentHashMap<>();
    private final ThreadLocal<Transaction> transaction = ThreadLocal.withInitial(Transaction::new);

    /** The open transaction of one thread: its depth, its state and the tables it wrote. */
    private static final class Transaction {
        int depth;
        boolean marked;
        boolean failed;
        final Set<String> tables = new HashSet<>();
    }

    /** Creates the open helper for the configuration. */
    public abstract SQLiteOpenHelper d(h_2 config);

    public SQLiteOpenHelper f() {
        return d;
    }

    /** Auto-migration spec classes this database needs. */
    public Set<Class<?>> g() {
        return Collections.emptySet();
    }

    /** Auto migrations for the given specs. */
    public List<Object> e(Map<Class<?>, Object> specs) {
        return Collections.emptyList();
    }

    /** Type converter classes needed, by the class that needs them. */
    public Map<Class<?>, List<Class<?>>> h() {
        return Collections.emptyMap();
    }

    /** The helper as {@code type}, or null when it is not one. */
    public static <T> T n(Class<T> type, SQLiteOpenHelper helper) {
        // Unlike Room, this does not look through delegating helpers.
        return type.isInstance(helper) ? type.cast(helper) : null;
    }

    /** Begins a (possibly nested) transaction. */
    public void b() {
        // There is no main-thread check here, unlike Room, which throws unless main-thread queries
        // are allowed.
        f().getWritableDatabase().beginTransaction();
        Transaction t = transaction.get();
        t.depth++;
        t.marked = false;
    }

    /** Marks the current transaction successful. */
    public void m() {
        f().getWritableDatabase().setTransactionSuccessful();
        transaction.get().marked = true;
    }

    /** Ends the current transaction; once the outermost one commits, observers of the tables it wrote are told. */
    public void i() {
        Transaction t = transaction.get();
        boolean failed = t.failed || !t.marked;
        t.marked = false;
        t.failed = true;
        try {
            f().getWritableDatabase().endTransaction();
            t.failed = failed;
        } finally {
            if (--t.depth == 0) {
                Set<String> tables = new HashSet<>(t.tables);
                boolean committed = !t.failed;
                t.tables.clear();
                t.failed = false;
                if (committed) {
                    // Observers run here on the committing thread, unlike Room, which tells them
                    // later on its query executor.
                    notifyObservers(tables);
                }
            }
        }
    }

    /** Compiles a statement against the writable database. */
    public s0.j compileStatement(String sql) {
        SQLiteDatabase database = f().getWritableDatabase();
        return new FrameworkSQLiteStatement(this, database.compileStatement(sql), sql);
    }

    /** Records a write to {@code table}: held until the transaction commits, else reported at once. */
    public void invalidate(String table) {
        Transaction t = transaction.get();
        if (t.depth > 0) {
            t.tables.add(table);
        } else {
            notifyObservers(Collections.singleton(table));
        }
    }

    public void addObserver(Runnable observer, String... tables) {
        Set<String> names = new HashSet<>();
        Collections.addAll(names, tables);
        observers.put(observer, names);
    }

    public void removeObserver(Runnable observer) {
        observers.remove(observer);
    }

    private void notifyObservers(Set<String> tables) {
        for (Map.Entry<Runnable, Set<String>> entry : observers.entrySet()) {
            if (!Collections.disjoint(entry.getValue(), tables)) {
                entry.getKey().run();
            }
        }
    }
}
