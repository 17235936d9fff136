/*
 * Coroutine body that runs an optional zero-argument action once and completes with Unit.
 * invoke(scope, continuation) builds a fresh instance through create and calls invokeSuspend on it
 * directly. The action therefore runs synchronously within that call, without suspending.
 */
package app.auth2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SignInInvoker extends SuspendLambda implements Function2, w4.e_2 {

    @Override
    public final Object k(Object p1, Object p2) {
        // Forwards to the two-argument invoke.
        return invoke(p1, p2);
    }
    public final Function0 action;

    public SignInInvoker(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.action = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SignInInvoker(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made per call, carrying the same action and the given continuation.
        SignInInvoker signInInvoker = (SignInInvoker) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        signInInvoker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result is a failure, before the action runs. A null action
        // makes the body a no-op.
        ResultKt.throwOnFailure(obj);
        Function0 function0 = this.action;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
