/*
 * Holds the suspended state of SessionManager.refreshSessionIfNeeded; on resume it stores the
 * incoming result, sets the sign bit of label to mark a resumption, and re-enters that method with
 * this continuation.
 */
package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of SessionManager.refreshSessionIfNeeded.
public final class LogoutContinuation extends ContinuationImpl {
    public SessionManager L$0;
    public Object result;
    public int label;
    public final SessionManager this$0;

    public LogoutContinuation(SessionManager sessionManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshSessionIfNeeded(this);
    }
}
