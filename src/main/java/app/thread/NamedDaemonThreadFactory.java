/*
 * Builds threads that all share the one configured name and the configured daemon flag.
 */
package app.thread;

import c2.g_2;

import java.util.concurrent.ThreadFactory;

public final class NamedDaemonThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String threadName;

    public NamedDaemonThreadFactory(String str, boolean daemon) {
        this.threadName = str;
        this.daemon = daemon;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        String str = this.threadName;
        g_2.f("$name", str);
        Thread thread = new Thread(runnable, str);
        // A daemon thread does not keep the JVM alive once all non-daemon threads have ended.
        thread.setDaemon(this.daemon);
        return thread;
    }
}
