/*
 * Completion hook for an AsyncTask's callable: when the future finishes or is cancelled, it
 * forwards the outcome to AsyncTask.postResult unless the task's cancelled flag is set.
 */
package app.asynctask;

import android.util.Log;

import app.ui.TaskCallable;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class AsyncTaskFuture extends FutureTask {
    public final AsyncTask task;

    public AsyncTaskFuture(AsyncTask task, TaskCallable taskCallable) {
        super(taskCallable);
        this.task = task;
    }

    @Override
    public final void done() {
        AsyncTask asyncTask = this.task;
        try {
            // done() runs only after completion, so get() returns at once or throws; it runs on
            // whichever thread completed or cancelled the future.
            Object obj = get();
            if (!asyncTask.cancelled.get()) {
                asyncTask.postResult(obj);
            }
        } catch (InterruptedException e) {
            Log.w("AsyncTask", e);
        } catch (ExecutionException e2) {
            throw new RuntimeException("An error occurred while executing doInBackground()", e2.getCause());
        } catch (CancellationException unused) {
            if (asyncTask.cancelled.get()) {
                return;
            }
            // A future cancelled without the task's flag set still posts, with null as its result.
            asyncTask.postResult(null);
        } catch (Throwable th) {
            throw new RuntimeException("An error occurred while executing doInBackground()", th);
        }
    }
}
