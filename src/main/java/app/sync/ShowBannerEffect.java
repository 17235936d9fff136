/*
 * Two-argument coroutine body that calls the updater's onResume for the captured MainActivity.
 */
package app.sync;

import java.util.Set;

import space.galberix.android.MainActivity;

public final class ShowBannerEffect extends p4.i_2 implements w4.e_2 {
    public final MainActivity activity;
    public ShowBannerEffect(MainActivity activity, kotlin.coroutines.Continuation completion) { super(2, completion); this.activity = activity; }
    /**
     * k builds a fresh instance bound to the given continuation and runs its body at once. The
     * body's result is discarded and the unit value returned.
     */
    @Override public Object k(Object scope, Object completion) { ShowBannerEffect effect = (ShowBannerEffect) m((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion); effect.p(j4.A_2.a); return j4.A_2.a; }
    @Override public kotlin.coroutines.Continuation m(Object value, kotlin.coroutines.Continuation completion) { return new ShowBannerEffect(this.activity, completion); }
    @Override public Object p(Object result) {
        j4.a_2.e(result);
        MainActivity activity = this.activity;
        Set tokens = MainActivity.handledLoginTokens;
        activity.appContainer().getUpdater().onResume(activity);
        return j4.A_2.a;
    }
}
