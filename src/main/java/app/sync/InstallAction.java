/*
 * Two-argument callback that calls MainActivity.renderContent again with the captured update state
 * and its two actions, passing the composer received as the first argument. Both kinds run the
 * same code, so kind has no effect on the outcome.
 */
package app.sync;

import java.util.Set;

import space.galberix.android.MainActivity;

public final class InstallAction implements w4.e_2 {

    public final int kind;
    public final MainActivity activity;
    public final UpdateState state;
    public final w4.a_2 onReady;
    public final w4.a_2 onFailed;
    public final int flags;

    public InstallAction(MainActivity mainActivity, UpdateState updateState, w4.a_2 onReady, w4.a_2 onFailed, int flags, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
        this.state = updateState;
        this.onReady = onReady;
        this.onFailed = onFailed;
        this.flags = flags;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        kotlin.Unit unit = j4.A_2.a;
        int flags = this.flags;
        switch (this.kind) {
            case 0:
                F.p_2 composer = (F.p_2) obj;
                ((Integer) obj2).intValue();
                Set set = MainActivity.handledLoginTokens;
                // The stored flags are forwarded instead of the second argument, with bit 0 forced
                // on. For example, stored 4 becomes 5 before F.d_2.b0 receives it.
                this.activity.renderContent(this.state, this.onReady, this.onFailed, composer, F.d_2.b0(flags | 1));
                return unit;
            default:
                F.p_2 composer2 = (F.p_2) obj;
                ((Integer) obj2).intValue();
                Set set2 = MainActivity.handledLoginTokens;
                this.activity.renderContent(this.state, this.onReady, this.onFailed, composer2, F.d_2.b0(flags | 1));
                return unit;
        }
    }
}
