// Stand-in for a readable name of kotlin.coroutines.jvm.internal.SuspendLambda: see coroutines.SuspendLambda.
package suspending;

import kotlin.coroutines.Continuation;

public abstract class SuspendBlock extends coroutines.SuspendLambda {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
