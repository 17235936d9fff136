/*
 * Saved state for a suspended PaymentProviderResolver.resolveProvider call: the saved fields keep
 * the resolver, a string and a state across suspension, and resuming re-enters that method with
 * this object.
 */
package app.sync;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import coroutines.BaseContinuation;

public final class SuspendingContinuation extends BaseContinuation {
    public PaymentProviderResolver savedResolver;
    public String savedText;
    public MutableState savedState;
    public Object result;
    public int label;
    public final PaymentProviderResolver resolver;

    public SuspendingContinuation(PaymentProviderResolver paymentProviderResolver, Continuation continuation) {
        super(continuation);
        this.resolver = paymentProviderResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed, so resolveProvider reuses it and its
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.resolver.resolveProvider(null, this);
    }
}
