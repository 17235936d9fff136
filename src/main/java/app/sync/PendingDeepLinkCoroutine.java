/*
 * Takes in, once when launched, the pending account link held by the app's SessionManager. It
 * reads pendingAccount and clears it at once, so a later run cannot act on the same link twice. If
 * the session is limited, the link is dropped. Otherwise HomeViewModel.handleLink is tried first,
 * and when it returns false the link is sent to the activity's webOpenEvents with tryEmit.
 */
package app.sync;

import java.util.Set;

import app.home.HomeViewModel;
import app.session.Session;
import app.session.SessionManager;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import runtime.Failure;
import runtime.UnitValue;
import space.galberix.android.MainActivity;
import suspending.SuspendBlock;

public final class PendingDeepLinkCoroutine extends SuspendBlock implements Function2 {
    public final MainActivity activity;
    public final Session sessionState;
    public final HomeViewModel deviceRepo;

    public PendingDeepLinkCoroutine(MainActivity mainActivity, Session session, HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        activity = mainActivity;
        sessionState = session;
        deviceRepo = homeViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PendingDeepLinkCoroutine coroutine = (PendingDeepLinkCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        kotlin.Unit result = UnitValue.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PendingDeepLinkCoroutine(activity, sessionState, deviceRepo, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Failure.throwOnFailure(obj);
        MainActivity mainActivity = activity;
        Set handledLoginTokens = MainActivity.handledLoginTokens;
        SessionManager sessionManager = mainActivity.getAppContainer().authStore;
        String pendingAccount = sessionManager.pendingAccount;
        // The link is cleared before any check, so it is thrown away even when the session turns
        // out to be limited.
        sessionManager.pendingAccount = null;
        if (pendingAccount != null) {
            // In a limited session the link is discarded, and neither the view model nor the web
            // events see it.
            if (sessionState.limited) {
                pendingAccount = null;
            }
            if (pendingAccount != null) {
                HomeViewModel deviceRepo = this.deviceRepo;
                MainActivity mainActivity2 = activity;
                if (!deviceRepo.handleLink(pendingAccount)) {
                    // This branch runs only when the view model did not take the link.
                    mainActivity2.webOpenEvents.tryEmit(pendingAccount);
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
