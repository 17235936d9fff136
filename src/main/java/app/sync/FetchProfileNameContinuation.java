/*
 * Carries the resume state of SubscriptionManager.fetchProfileName, with a Mutex among its saved
 * fields. invokeSuspend stores the result, sets the top bit of label, and calls fetchProfileName
 * again with null and itself.
 */
package app.sync;

import kotlinx.coroutines.sync.Mutex;
import suspending.BaseContinuation;

public final class FetchProfileNameContinuation extends BaseContinuation {
    public Object L$0;
    public String L$1;
    public Mutex L$2;
    public Object result;
    public int label;
    public final SubscriptionManager this$0;

    public FetchProfileNameContinuation(SubscriptionManager subscriptionManager, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.this$0 = subscriptionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchProfileName(null, this);
    }
}
