/*
 * Carries the resume state of SubscriptionManager.addFromLink. invokeSuspend stores the value it
 * is resumed with in result, sets the top bit of label, and calls addFromLink again with null and
 * this object.
 */
package app.sync;

import suspending.BaseContinuation;

public final class AddFromLinkContinuation extends BaseContinuation {
    public SubscriptionManager L$0;
    public Object L$1;
    public Object L$2;
    public String L$3;
    public String L$4;
    public long J$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final SubscriptionManager this$0;

    public AddFromLinkContinuation(SubscriptionManager subscriptionManager, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.this$0 = subscriptionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.addFromLink(null, this);
    }
}
