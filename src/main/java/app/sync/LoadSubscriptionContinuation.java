/*
 * Carries the resume state of SubscriptionManager.loadSubscription. Two of its saved fields are
 * Kotlin Ref.ObjectRef boxes. invokeSuspend stores the result, sets the top bit of label, and
 * calls loadSubscription again with null, null, false and itself.
 */
package app.sync;

import java.io.Serializable;

import kotlin.jvm.internal.Ref;
import suspending.BaseContinuation;

public final class LoadSubscriptionContinuation extends BaseContinuation {
    public Object L$0;
    public Serializable L$1;
    public Serializable L$2;
    public Object L$3;
    public Ref.ObjectRef L$4;
    public Ref.ObjectRef L$5;
    public boolean Z$0;
    public Object result;
    public int label;
    public final SubscriptionManager this$0;

    public LoadSubscriptionContinuation(SubscriptionManager subscriptionManager, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.this$0 = subscriptionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadSubscription(null, null, false, this);
    }
}
