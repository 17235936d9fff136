/*
 * Suspend block that clears the signed-in state held by an AppRepository. It switches to guest
 * home if the vpn is active, clears data through CharClass for the app context, calls
 * clearSubscriptionOnVpnLost with a user-facing message and then clearSubscription, and finally
 * resets the update checker.
 */
package app.sync;

import android.content.Context;

import app.vpn.ui.CharClass;

public final class LogoutSuspend extends p4.i_2 implements w4.e_2 {

    public final AppRepository owner;

    public LogoutSuspend(AppRepository appRepository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = appRepository;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        LogoutSuspend logoutSuspend = (LogoutSuspend) m((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = j4.A_2.a;
        logoutSuspend.p(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation m(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LogoutSuspend(this.owner, continuation);
    }

    @Override
    public final Object p(Object obj) {
        j4.a_2.e(obj);
        AppRepository appRepository = this.owner;
        // Guest home is enabled only when the vpn reports active. Otherwise that step is skipped,
        // and the rest of the cleanup runs in both cases.
        if (appRepository.vpn.isActive()) {
            appRepository.setGuestHome(true);
        }
        Context context = appRepository.appContext;
        x4.k_2.d(context, "access$getAppContext$p(...)");
        CharClass.clear(context);
        SubscriptionManager2 subscriptionManager2 = appRepository.accounts;
        subscriptionManager2.clearSubscriptionOnVpnLost("Вход в аккаунт отменён — войдите снова");
        subscriptionManager2.clearSubscription();
        appRepository.updateChecker.reset();
        return j4.A_2.a;
    }
}
