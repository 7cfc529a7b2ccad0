// Stand-in for androidx.room.DatabaseConfiguration under the name the code uses (name and constant arguments folded).
package o0;

import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class h_2 {
    public final Context a;
    /** Callbacks. */
    public final List e;
    /** Journal mode: 3 write-ahead logging, 2 truncate. */
    public final int f;
    /** Query executor. */
    public final Executor g = ArchTaskExecutor.getIOThreadExecutor();
    /** Type converters. */
    public final List<Object> k;
    /** Auto-migration specs. */
    public final List<Object> l;

    /**
     * This drops the factory, the migrations and the set, which Room's configuration keeps.
     */
    public h_2(Context context, k1.e factory, O1.c_2 migrations, List callbacks, int journalMode,
            Set migrationsNotRequiredFrom, List<Object> typeConverters, List<Object> autoMigrationSpecs) {
        this.a = context;
        this.e = callbacks;
        this.f = journalMode;
        this.k = typeConverters;
        this.l = autoMigrationSpecs;
    }
}
