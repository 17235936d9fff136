/*
 * Continuation object that lets MainActivity.awaitTelegramLogin resume after it suspends.
 * invokeSuspend stores the incoming value in result and calls awaitTelegramLogin again, passing
 * itself as the continuation.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import space.galberix.android.MainActivity;

public final class ActivityRestoreContinuation extends ContinuationImpl {
    public MainActivity activity;
    public final MainActivity activityRef;
    public int labelBits;
    public Object result;

    public ActivityRestoreContinuation(MainActivity activity, ContinuationImpl continuation) {
        super(continuation);
        this.activityRef = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as a resumed continuation before control
        // re-enters the method.
        this.labelBits |= Integer.MIN_VALUE;
        return this.activityRef.awaitTelegramLogin(this);
    }
}
