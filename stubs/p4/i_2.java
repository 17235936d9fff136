// Stand-in for the minifier's name of kotlin.coroutines.jvm.internal.SuspendLambda: m = create, p = invokeSuspend.
package p4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class i_2 extends coroutines.SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public Continuation m(Object value, Continuation completion) {
        return super.create(value, completion);
    }

    /**
     * Final here, unlike Kotlin's open create; subclasses override m, which create calls.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return m(value, completion);
    }

    public abstract Object p(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return p(result);
    }
}
