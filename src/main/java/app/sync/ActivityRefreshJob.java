/*
 * Coroutine body that holds a MainActivity and, when run, resets the replay cache of that
 * activity's webOpenEvents. create binds a fresh copy to a new completion, and invoke builds that
 * copy and runs its body at once.
 */
package app.sync;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import space.galberix.android.MainActivity;

/**
 * Flushes the activity's pending web-open events.
 */
public final class ActivityRefreshJob extends SuspendLambda implements Function2 {

    public final MainActivity activity;

    public ActivityRefreshJob(MainActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call works on a new instance from create, so no state is carried between calls, and
        // it returns Unit rather than the body's result.
        ActivityRefreshJob job = (ActivityRefreshJob) create(value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ActivityRefreshJob(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.activity.webOpenEvents.resetReplayCache();
        return Unit.INSTANCE;
    }
}
