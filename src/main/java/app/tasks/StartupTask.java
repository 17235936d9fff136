/*
 * Installs profiles in two steps. Kind 0, which DispatchTask posts to the main looper, passes a
 * kind 1 copy to a new single-thread executor. Kind 1 then calls ProfileSupport.install with a
 * fresh payload and the default callback channel.
 */
package app.tasks;

import android.content.Context;

import channels.CallbackChannel;

import client.Payload;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class StartupTask implements Runnable {
    public final int kind;
    public final Context context;

    public StartupTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // With core size 0 and an unbounded queue, the executor starts one thread for this
            // task, and that thread may exit as soon as it is idle.
            case 0: {
                // Moves the work off the main thread onto a single background thread.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<Runnable>())
                        .execute(new StartupTask(context, 1));
                return;
            }
            default: {
                // Any kind other than 0 takes this path.
                Payload payload = new Payload(0);
                CallbackChannel channel = ProfileSupport.defaultCallback;
                ProfileSupport.install(context, payload, channel, false);
                return;
            }
        }
    }
}
