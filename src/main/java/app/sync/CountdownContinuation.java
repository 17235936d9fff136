/*
 * Suspend lambda that takes an integer and reports whether it is positive: create stores the
 * number in count on a new instance, and invokeSuspend returns the Boolean.
 */
package app.sync;

import base.Failure;
import base.UnitValue;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CountdownContinuation extends SuspendLambda implements Function2, w4.e_2 {

    @Override
    public final Object k(Object p1, Object p2) {
        return invoke(p1, p2);
    }
    public int count;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CountdownContinuation) create(((Number) obj).intValue(), (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CountdownContinuation countdownContinuation = new CountdownContinuation(2, continuation);
        countdownContinuation.count = ((Number) obj).intValue();
        return countdownContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        // Example: count 3 gives true, while 0 or -1 gives false. Nothing suspends, so the value
        // returns directly to invoke.
        return Boolean.valueOf(this.count > 0);
    }

    public CountdownContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
