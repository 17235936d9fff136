/*
 * Opens the subscription area of the cabinet web view once the user is logged in, nothing is
 * loading, and the account state equals AccountKind.INSTANCE. The target is the route held in web,
 * or the subscription entry of CabinetScreenKt.sectionRoutes when that holds null. It is opened
 * through host.openSection with false. invoke builds a fresh instance with create and runs its
 * body at once with Unit, and each run checks the conditions anew.
 */
package app.sync;

import java.util.LinkedHashMap;

import app.collections.Checks;
import app.payment.AccountState;
import app.payment.CabinetWebController;
import app.payment.AccountKind;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import lists.MapOps;
import kotlin.coroutines.Continuation;
import runtime.Failure;
import runtime.UnitValue;
import androidx.compose.runtime.MutableState;
import suspending.SuspendBlock;

public final class NavigateToSubscriptionJob extends SuspendBlock implements Function2 {
    public final CabinetWebController host;
    public final MutableState loggedIn;
    public final MutableState loading;
    public final MutableState web;
    public final MutableState account;

    /**
     * The constructor takes account before web, and create passes them in the same order, so the
     * two must stay in step if the parameters change.
     */
    public NavigateToSubscriptionJob(CabinetWebController host, MutableState loggedIn, MutableState loading, MutableState account, MutableState web, Continuation continuation) {
        super(2, continuation);
        this.host = host;
        this.loggedIn = loggedIn;
        this.loading = loading;
        this.account = account;
        this.web = web;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Object created = this.create((CoroutineScope) scope, (Continuation) continuation);
        kotlin.Unit unit = UnitValue.INSTANCE;
        NavigateToSubscriptionJob job = (NavigateToSubscriptionJob) created;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new NavigateToSubscriptionJob(this.host, this.loggedIn, this.loading, this.account, this.web, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        // All three conditions must hold. The Boolean unboxing throws NullPointerException if
        // loggedIn or loading holds null.
        if (((Boolean) this.loggedIn.getValue()).booleanValue() && !((Boolean) this.loading.getValue()).booleanValue() && Checks.areEqual((AccountState) this.account.getValue(), AccountKind.INSTANCE)) {
            String route = (String) this.web.getValue();
            if (route == null) {
                // Falls back to the map's subscription route when no route has been stored.
                LinkedHashMap sectionRoutes = CabinetScreenKt.sectionRoutes;
                route = (String) MapOps.getValue("subscription", sectionRoutes);
            }

            CabinetWebController host = this.host;
            host.openSection(route, false);
        }

        return UnitValue.INSTANCE;
    }
}
