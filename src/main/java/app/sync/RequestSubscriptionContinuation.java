package app.sync;

import kotlin.coroutines.Continuation;
import suspending.BaseContinuation;

/**
 * Carries the resume state of requestSubscription. Having no owner field, it calls the method on
 * the manager saved in L$0, so L$0 must be set before invokeSuspend runs or the call throws
 * NullPointerException.
 */
public final class RequestSubscriptionContinuation extends BaseContinuation {
    public SubscriptionManager L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public boolean Z$0;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.L$0.requestSubscription(null, null, false, null, this);
    }

    public RequestSubscriptionContinuation(Continuation continuation) {
        super(continuation);
    }
}
