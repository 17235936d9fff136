/*
 * Resumption frame for SubscriptionRefreshWorker.doWork, with two saved slots. On resume it stores
 * the incoming result, sets the top bit of label and calls doWork again, passing itself as the
 * continuation.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import space.galberix.android.SubscriptionRefreshWorker;

public final class SubscriptionRefreshContinuation extends ContinuationImpl {

    public Object tmp;

    public AppRepository state;

    public Object result;

    public int label;

    public final SubscriptionRefreshWorker worker;

    public SubscriptionRefreshContinuation(SubscriptionRefreshWorker worker, ContinuationImpl completion) {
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
