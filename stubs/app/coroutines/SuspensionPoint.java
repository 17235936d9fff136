// Stand-in for a readable name of kotlin.coroutines.jvm.internal.SuspendLambda: see coroutines.SuspendLambda.
package app.coroutines;

import kotlin.coroutines.Continuation;

public abstract class SuspensionPoint extends coroutines.SuspendLambda {
    public SuspensionPoint(int arity, Continuation completion) {
        super(arity, completion);
    }
}
