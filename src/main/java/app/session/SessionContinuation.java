/*
 * Holds the suspended state of SessionManager.callWithAuth, including a Function1 slot and a
 * String slot; on resume it records the result, sets the sign bit of label, and calls callWithAuth
 * again with null as the first argument and this continuation.
 */
package app.session;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of SessionManager.callWithAuth.
public final class SessionContinuation extends ContinuationImpl {
    public Object L$0;
    public Function1 L$1;
    public String L$2;
    public Object result;
    public int label;
    public final SessionManager this$0;

    public SessionContinuation(SessionManager sessionManager, Continuation continuation) {
        super(continuation);
        this.this$0 = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.callWithAuth(null, this);
    }
}
