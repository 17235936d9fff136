/*
 * Saved state for a suspended SubscriptionRefreshWorker.refreshSubscriptions call: the saved
 * fields keep the worker, a value and an UpdateResult across suspension, and resuming re-enters
 * that method with this object.
 */
package app.sync;

import coroutines.BaseContinuation;
import space.galberix.android.SubscriptionRefreshWorker;

public final class SubscriptionRefreshContinuation2 extends BaseContinuation {
    public SubscriptionRefreshWorker savedWorker;
    public Object savedValue;
    public UpdateResult savedResult;
    public Object result;
    public int label;
    public final SubscriptionRefreshWorker worker;

    public SubscriptionRefreshContinuation2(SubscriptionRefreshWorker subscriptionRefreshWorker, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.worker = subscriptionRefreshWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed, so the worker reuses it and its label.
        this.label |= Integer.MIN_VALUE;
        return this.worker.refreshSubscriptions(null, this);
    }
}
