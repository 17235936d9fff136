// Stand-in for a readable name of kotlin.coroutines.jvm.internal.SuspendLambda: see coroutines.SuspendLambda.
package app.coroutines.internal;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends coroutines.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
