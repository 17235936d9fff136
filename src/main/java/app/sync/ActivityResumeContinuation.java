/*
 * Resume point for MainActivity.awaitGoogleSignIn. invokeSuspend stores the incoming value in
 * result, sets the sign bit of labelBits, and calls awaitGoogleSignIn again on the same activity,
 * passing this continuation.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import space.galberix.android.MainActivity;

public final class ActivityResumeContinuation extends ContinuationImpl {
    public final MainActivity activity;
    public int labelBits;
    public Object result;

    public ActivityResumeContinuation(MainActivity activity, ContinuationImpl continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.activity.awaitGoogleSignIn(this);
    }
}
