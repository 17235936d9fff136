/*
 * Resumption frame for ExpiryWarningWorker.doWork. On resume it records the incoming result, sets
 * the top bit of label and calls doWork again, passing itself as the continuation.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import space.galberix.android.ExpiryWarningWorker;

public final class ExpiryWarningContinuation extends ContinuationImpl {

    public ExpiryWarningWorker owner;

    public AppRepository state;

    public Object result;

    public int label;

    public final ExpiryWarningWorker worker;

    public ExpiryWarningContinuation(ExpiryWarningWorker worker, ContinuationImpl completion) {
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
