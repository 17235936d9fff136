/*
 * Leaves the support section when the cabinet web view shows it and nothing is loading. The
 * section is found by passing the current URL to CabinetScreenKt.sectionForPath. If so, the web
 * view steps back when it has history, then routeValue is set to support and loadingFlag to true.
 * It does nothing when no SupportRepository was given. invoke builds a fresh instance and runs its
 * body at once with Unit.
 */
package app.sync;

import java.util.LinkedHashMap;

import app.collections.Checks;
import app.payment.CabinetWebController;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import runtime.Failure;
import runtime.UnitValue;
import androidx.compose.runtime.MutableState;
import suspending.SuspendBlock;

public final class SupportRedirectCoroutine extends SuspendBlock implements Function2 {
    public final SupportRepository owner;
    public final CabinetWebController host;
    public final MutableState loadingFlag;
    public final MutableState urlValue;
    public final MutableState routeValue;

    public SupportRedirectCoroutine(SupportRepository supportRepository, CabinetWebController host, MutableState state, MutableState currentUrl, MutableState initialRoute, Continuation continuation) {
        super(2, continuation);
        owner = supportRepository;
        this.host = host;
        loadingFlag = state;
        urlValue = currentUrl;
        routeValue = initialRoute;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SupportRedirectCoroutine coroutine = (SupportRedirectCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        kotlin.Unit result = UnitValue.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SupportRedirectCoroutine(owner, host, loadingFlag, urlValue, routeValue, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Failure.throwOnFailure(obj);
        // A null owner turns off the whole check, and the owner is not read for anything else.
        if (owner != null) {
            MutableState loadingFlag = this.loadingFlag;
            LinkedHashMap sectionRoutes = CabinetScreenKt.sectionRoutes;
            if (!((Boolean) loadingFlag.getValue()).booleanValue() && Checks.areEqual(CabinetScreenKt.sectionForPath((String) urlValue.getValue()), "support")) {
                CabinetWebController host = this.host;
                // With an empty history no other page is opened, and only the two state changes
                // below apply.
                if (host.webView.canGoBack()) {
                    host.webView.goBack();
                }
                routeValue.setValue("support");
                // Once loadingFlag is true, the guard above fails, so reruns do nothing while it
                // stays set.
                loadingFlag.setValue(Boolean.TRUE);
            }
        }
        return UnitValue.INSTANCE;
    }
}
