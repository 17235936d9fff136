/*
 * Holds the suspended state of SessionManager.refreshAccessToken; invokeSuspend saves the resumed
 * result, sets label's sign bit as a resumption flag, and re-enters refreshAccessToken with a null
 * first argument and this continuation.
 */
package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of SessionManager.refreshAccessToken.
public final class TokenContinuation extends ContinuationImpl {
    public SessionManager L$0;
    public Object L$1;
    public Object L$2;
    public Object result;
    public int label;
    public final SessionManager this$0;

    public TokenContinuation(SessionManager sessionManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshAccessToken(null, this);
    }
}
