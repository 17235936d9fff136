/*
 * Wraps a TaskBody so it can run on a shared thread pool and hand its result to the main thread.
 * The constructor pairs a TaskCallable with an AsyncTaskFuture, whose completion hook calls
 * postResult. postResult posts an AsyncTaskResult message to one handler on the main looper. run()
 * calls the worker directly, without going through the future.
 */
package app.asynctask;

import android.os.Handler;
import android.os.Looper;

import app.concurrent.TaskThreadFactory;

import app.handler.MainThreadHandler;

import app.task.TaskBody;

import app.ui.TaskCallable;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AsyncTask implements Runnable {
    public static MainThreadHandler sHandler;
    public final AtomicBoolean cancelled;
    public final CountDownLatch finished;
    public final TaskCallable future;
    public final AsyncTaskFuture callback;
    public final TaskBody worker;
    public final AtomicBoolean taskInvoked;
    public volatile int status;


    public AsyncTask(TaskBody worker) {
        this.worker = worker;
        this.status = 1;
        this.taskInvoked = new AtomicBoolean();
        this.cancelled = new AtomicBoolean();
        this.future = new TaskCallable(2, this);
        this.callback = new AsyncTaskFuture(this, this.future);
        this.finished = new CountDownLatch(1);
    }

    public final void postResult(Object result) {
        Handler handler;
        // The main-thread handler is created lazily and shared by all tasks
        synchronized (AsyncTask.class) {
            if (sHandler == null) {
                sHandler = new MainThreadHandler(Looper.getMainLooper(), 5, false);
            }
            handler = sHandler;
        }
        // Message code 1 carries the task together with its result, so the handler can tell which
        // task finished; the result is null when a cancelled future is posted.
        handler.obtainMessage(1, new AsyncTaskResult(this, result)).sendToTarget();
    }


    @Override
    public final void run() {
        this.worker.execute();
    }

    /**
     * Five core threads and a queue of ten: extra threads, up to 128, start only once the queue is
     * full, idle extras exit after one second, and further submissions are rejected by the
     * executor's default policy.
     */
    public static final ThreadPoolExecutor sExecutor = new ThreadPoolExecutor(5, 128, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(10), new TaskThreadFactory(1));
}
