/*
 * Composable callback that draws ShowBlockedDialog for kind 0 and any other kind, and
 * ShowUpdateScreen for kind 1, from the captured update state, manager and activity.
 */
package app.sync;

import android.app.Activity;

import app.vpn.ui.UpdateScreenKt;

/** Recomposes the update screens, selected by {@code kind}. */
public final class ContentLambda implements w4.e_2 {
    public final int kind;
    public final UpdateState owner;
    public final UpdateManager host;
    public final Activity activity;
    public final int flags;
    public ContentLambda(UpdateState owner, UpdateManager host, Activity activity, int flags, int kind) { this.kind = kind; this.owner = owner; this.host = host; this.activity = activity; this.flags = flags; }
    @Override public Object k(Object composerArg, Object changedArg) {
        // The changed argument is only unboxed. Each branch instead passes the captured flags,
        // with bit 0 set, through F.d_2.b0.
        switch (kind) {
        case 0: {
            F.p_2 composer = (F.p_2) composerArg;
            ((Integer) changedArg).intValue();
            int changed = F.d_2.b0(flags | 1);
            UpdateScreenKt.ShowBlockedDialog(owner, host, activity, composer, changed);
            return j4.A_2.a;
        }
        case 1: {
            F.p_2 composer = (F.p_2) composerArg;
            ((Integer) changedArg).intValue();
            int changed = F.d_2.b0(flags | 1);
            UpdateScreenKt.ShowUpdateScreen(owner, host, activity, composer, changed);
            return j4.A_2.a;
        }
        default: {
            F.p_2 composer = (F.p_2) composerArg;
            ((Integer) changedArg).intValue();
            int changed = F.d_2.b0(flags | 1);
            UpdateScreenKt.ShowBlockedDialog(owner, host, activity, composer, changed);
            return j4.A_2.a;
        }
        }
    }
}
