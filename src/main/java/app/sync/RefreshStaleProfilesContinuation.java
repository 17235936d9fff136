/*
 * Carries the resume state of SubscriptionManager.refreshStaleProfiles, including a Mutex and an
 * Iterator among its saved fields. invokeSuspend stores the result, sets the top bit of label, and
 * calls refreshStaleProfiles again with itself.
 */
package app.sync;

import java.util.Iterator;

import kotlinx.coroutines.sync.Mutex;
import suspending.BaseContinuation;

public final class RefreshStaleProfilesContinuation extends BaseContinuation {
    public SubscriptionManager L$0;
    public Mutex L$1;
    public Iterator L$2;
    public Object result;
    public int label;
    public final SubscriptionManager this$0;

    public RefreshStaleProfilesContinuation(SubscriptionManager subscriptionManager, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = subscriptionManager;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        result = input;
        label |= Integer.MIN_VALUE;
        return this.this$0.refreshStaleProfiles(this);
    }
}
