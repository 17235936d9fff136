/*
 * Turns a boolean into a two-argument suspend block. invoke unboxes the first argument, create
 * makes a new instance of arity 2 that holds it in Z$0, and invokeSuspend rethrows a failure
 * result or else returns the stored flag boxed. The caller gets back the boolean it passed in.
 */
package app.sync;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import runtime.Failure;
import runtime.UnitValue;
import suspending.SuspendBlock;

public final class BooleanResultCoroutine extends SuspendBlock implements Function2 {
    public boolean Z$0;

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A null value throws NullPointerException at this unboxing.
        boolean flag = ((Boolean) value).booleanValue();

        return ((BooleanResultCoroutine) create(Boolean.valueOf(flag), (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BooleanResultCoroutine coroutine = new BooleanResultCoroutine(2, continuation);
        coroutine.Z$0 = ((Boolean) obj).booleanValue();
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        return Boolean.valueOf(Z$0);
    }

    public BooleanResultCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
