/*
 * Continuation for HomeRepository.attestDevice. On resume it records the value in input, sets the
 * sign bit of labelBits, and re-enters attestDevice on handler, so that the call receives this
 * same object back.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClientStateContinuation extends ContinuationImpl {
    public final HomeRepository handler;
    public int labelBits;
    public HomeRepository owner;
    public Object input;

    public ClientStateContinuation(HomeRepository handler, ContinuationImpl continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.handler.attestDevice(this);
    }
}
