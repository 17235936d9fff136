/*
 * Carries the resume state of SubscriptionManager.updateProfile. invokeSuspend stores the result,
 * sets the top bit of label, and calls updateProfile again with null and itself.
 */
package app.sync;

import suspending.BaseContinuation;

public final class UpdateProfileContinuation extends BaseContinuation {
    public SubscriptionManager L$0;
    public String L$1;
    public Object result;
    public int label;
    public final SubscriptionManager this$0;

    public UpdateProfileContinuation(SubscriptionManager subscriptionManager, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.this$0 = subscriptionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateProfile(null, this);
    }
}
