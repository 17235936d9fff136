/*
 * Resumption frame for ExpiryRefreshWorker.doWork. On resume it stores the incoming result, sets
 * the top bit of label and calls doWork again, passing itself as the continuation.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import space.galberix.android.ExpiryRefreshWorker;

public final class ExpiryRefreshContinuation extends ContinuationImpl {

    public AppRepository state;

    public Object result;

    public int label;

    public final ExpiryRefreshWorker worker;

    public ExpiryRefreshContinuation(ExpiryRefreshWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
