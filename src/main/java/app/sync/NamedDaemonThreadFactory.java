/*
 * ThreadFactory whose kind selects the thread name. Every created thread is a daemon, so it does
 * not keep the JVM running.
 */
package app.sync;

import java.util.concurrent.ThreadFactory;

public final class NamedDaemonThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedDaemonThreadFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Kinds 0, 1 and 2 give dns-servers, dns-system and webview-proxy. Any other value,
        // including negatives, gives daily-stats. Threads are created here but not started.
        switch (this.kind) {
            case 0:
                Thread thread = new Thread(runnable, "dns-servers");
                thread.setDaemon(true);
                return thread;
            case 1:
                Thread thread2 = new Thread(runnable, "dns-system");
                thread2.setDaemon(true);
                return thread2;
            case 2:
                Thread thread3 = new Thread(runnable, "webview-proxy");
                thread3.setDaemon(true);
                return thread3;
            default:
                Thread thread4 = new Thread(runnable, "daily-stats");
                thread4.setDaemon(true);
                return thread4;
        }
    }
}
