/*
 * Coroutine frame for CabinetWebController.navigateAndAwait that keeps the controller, a pending
 * continuation and the last result across suspensions.
 */
package app.payment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitContinuation extends ContinuationImpl {
    public CabinetWebController repository;
    public kotlinx.coroutines.CancellableContinuation pending;
    public Object result;
    public int bits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // repository must be set before a resume; the top bit marks re-entry, so navigateAndAwait
        // gets null instead of its argument.
        this.bits |= 0x80000000;
        return this.repository.navigateAndAwait(null, this);
    }

    public SubmitContinuation(Continuation continuation) {
        super(continuation);
    }
}
