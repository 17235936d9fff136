// Stand-in for a readable name of kotlin.coroutines.jvm.internal.ContinuationImpl: subclasses override invokeSuspend.
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationImplementation extends ContinuationImpl {
    public ContinuationImplementation(Continuation completion) {
        super(completion);
    }
}
