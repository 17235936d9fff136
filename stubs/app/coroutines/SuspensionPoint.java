// Stand-in for a readable name of kotlin.coroutines.jvm.internal.SuspendLambda: subclasses override create and invokeSuspend.
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspensionPoint extends SuspendLambda {
    public SuspensionPoint(int arity, Continuation completion) {
        super(arity, completion);
    }
}
