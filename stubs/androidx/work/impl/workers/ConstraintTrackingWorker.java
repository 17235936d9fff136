// Stand-in for androidx.work.impl.workers.ConstraintTrackingWorker (served only as an Android AAR): only the
// fields the Java code reads (m = lock, n = areConstraintsUnmet, o = future); it does no work of its own.
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class ConstraintTrackingWorker extends ListenableWorker {
    public final Object m = new Object();
    public volatile boolean n;
    public final futures.ResultFuture o = new futures.ResultFuture();

    public ConstraintTrackingWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public Future<Result> startWork() {
        return CompletableFuture.completedFuture(Result.failure());
    }
}
