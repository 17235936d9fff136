/*
 * Carries the resume state of HomeRepository.checkAccess. invokeSuspend saves the incoming result,
 * sets the top bit of label, and calls checkAccess again with false and itself.
 */
package app.sync;

import suspending.BaseContinuation;

public final class CheckAccessContinuation extends BaseContinuation {
    public HomeRepository L$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final HomeRepository this$0;

    public CheckAccessContinuation(HomeRepository owner, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkAccess(false, this);
    }
}
