/*
 * Function2 that calls CabinetScreenKt.CabinetContent with every value captured at construction.
 * It passes the first invoke argument as the F.p_2 value and derives two flag words from flagsA
 * and flagsB.
 */
package app.sync;

import app.home.HomeViewModel;
import app.home.UpdateBadge;
import app.payment.CabinetWebController;
import app.payment.SbpRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavigationSyncAction implements Function2, w4.e_2 {

    @Override
    public final Object k(Object p1, Object p2) {
        return invoke(p1, p2);
    }
    public final HomeViewModel scope;
    public final Function0 onSync;
    public final SbpRepository navState;
    public final int flagsB;
    public final boolean isDebug;
    public final CabinetWebController settings;
    public final Function1 onCancel;
    public final boolean isLoggedIn;
    public final UpdateBadge store;
    public final Function0 onLogin;
    public final int flagsA;
    public final Function1 onLogout;
    public final SupportRepository support;
    public final Function1 onDone;
    public final Function1 onError;
    public final kotlinx.coroutines.flow.Flow lifecycle;
    public final Function1 onRefresh;

    /**
     * Every argument is stored unchanged. preferences is assigned here even though its field is
     * declared after invoke.
     */
    public NavigationSyncAction(HomeViewModel scope, CabinetWebController settings, boolean isLoggedIn, Function0 onLogin, Function1 onLogout, Function1 onRefresh, UpdateBadge store, Function1 onError, SupportRepository support, SbpRepository navState, Function0 onSync, Function1 onDone, Function1 onCancel, kotlinx.coroutines.flow.Flow lifecycle, boolean isDebug, N.b_2 preferences, int flagsA, int flagsB) {
        this.scope = scope;
        this.settings = settings;
        this.isLoggedIn = isLoggedIn;
        this.onLogin = onLogin;
        this.onLogout = onLogout;
        this.onRefresh = onRefresh;
        this.store = store;
        this.onError = onError;
        this.support = support;
        this.navState = navState;
        this.onSync = onSync;
        this.onDone = onDone;
        this.onCancel = onCancel;
        this.lifecycle = lifecycle;
        this.isDebug = isDebug;
        this.preferences = preferences;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        F.p_2 $composer = (F.p_2) obj;
        ((Number) obj2).intValue();
        // The second argument must be a Number, but its value is unused. flagsA has its lowest bit
        // set before F.d_2.b0, so 6 becomes 7, while flagsB goes in unchanged.
        int changedA = F.d_2.b0(this.flagsA | 1);
        int changedB = F.d_2.b0(this.flagsB);
        HomeViewModel param1 = this.scope;
        N.b_2 param17 = this.preferences;
        // Arguments follow the constructor's order, with the F.p_2 value and the two computed flag
        // words appended at the end.
        CabinetScreenKt.CabinetContent(param1, this.settings, this.isLoggedIn, this.onLogin, this.onLogout, this.onRefresh, this.store, this.onError, this.support, this.navState, this.onSync, this.onDone, this.onCancel, this.lifecycle, this.isDebug, param17, $composer, changedA, changedB);
        return Unit.INSTANCE;
    }
    public final N.b_2 preferences;
}
