// Stand-in for a readable name of kotlin.coroutines.jvm.internal.SuspendLambda: subclasses override create and invokeSuspend.
package suspending;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
