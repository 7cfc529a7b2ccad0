// Stand-in for androidx.room.TransactionExecutor under the name the code uses: runs tasks one at a time, in order,
// on ArchTaskExecutor's IO executor.
package h;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class m_2 implements Executor {
    /**
     * Room's takes its executor as an argument; this one is fixed.
     */
    private final Executor executor = ArchTaskExecutor.getIOThreadExecutor();
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    @Override
    public synchronized void execute(Runnable command) {
        tasks.offer(() -> {
            try {
                command.run();
            } finally {
                next();
            }
        });
        if (active == null) {
            next();
        }
    }

    private synchronized void next() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
