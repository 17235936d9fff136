/*
 * Carries the resume state of HomeRepository.revokeCodeLogin. invokeSuspend stores the result,
 * sets the top bit of label, and calls revokeCodeLogin again with 0 and itself.
 */
package app.sync;

import suspending.BaseContinuation;

public final class RevokeCodeLoginContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final HomeRepository this$0;

    public RevokeCodeLoginContinuation(HomeRepository homeRepository, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = homeRepository;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        result = input;
        label |= Integer.MIN_VALUE;
        return this.this$0.revokeCodeLogin(0, this);
    }
}
