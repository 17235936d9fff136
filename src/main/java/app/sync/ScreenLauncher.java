/*
 * Composable callback that calls MainActivity.renderScreen with the captured session, update state
 * and flags.
 */
package app.sync;

import java.util.Set;

import app.session.Session;

import space.galberix.android.MainActivity;

/** Recomposes the screen of {@link MainActivity} for a session and an update state. */
public final class ScreenLauncher implements w4.e_2 {
    public final MainActivity activity;
    public final Session account;
    public final UpdateState owner;
    public final int flags;
    public final int kind;
    public ScreenLauncher(MainActivity activity, Session account, UpdateState owner, int flags, int kind) { this.activity = activity; this.account = account; this.owner = owner; this.flags = flags; this.kind = kind; }
    @Override public Object k(Object composerArg, Object changedArg) {
        kotlin.Unit unit = j4.A_2.a; F.p_2 composer = (F.p_2) composerArg;
        ((Integer) changedArg).intValue();
        Set tokens = MainActivity.handledLoginTokens;
        // Both branches make the same call, so kind never changes what is drawn; flags go through
        // F.d_2.b0 with bit 0 set.
        switch (kind) {
            case 0: activity.renderScreen(account, owner, composer, F.d_2.b0(flags | 1)); return unit;
            default: activity.renderScreen(account, owner, composer, F.d_2.b0(flags | 1)); return unit;
        }
    }
}
