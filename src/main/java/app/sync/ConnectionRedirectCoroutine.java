/*
 * Reacts once, when launched, to the cabinet web page sitting on a connection route. If the route
 * has no query part matching, nothing loads, and the path is /connection or lies below it, the web
 * view goes back a step. When there is no history, it opens the saved URL or the subscription
 * route instead. It then clears the selected account, sets the device list to the single entry
 * add_device, and sets addNewDevice and loadingFlag to true. create copies all seven holders into
 * a new instance for each run.
 */
package app.sync;

import java.util.LinkedHashMap;

import app.payment.CabinetWebController;
import kotlinx.coroutines.CoroutineScope;
import builders.ListFactory;
import kotlin.jvm.functions.Function2;
import lists.MapOps;
import kotlin.coroutines.Continuation;
import runtime.Failure;
import runtime.UnitValue;
import androidx.compose.runtime.MutableState;
import suspending.SuspendBlock;
import text.NumberParser;
import text.StringOps;

public final class ConnectionRedirectCoroutine extends SuspendBlock implements Function2 {
    public final CabinetWebController host;
    public final MutableState routeState;
    public final MutableState loadingFlag;
    public final MutableState urlState;
    public final MutableState selectedAccount;
    public final MutableState devices;
    public final MutableState addNewDevice;

    public ConnectionRedirectCoroutine(CabinetWebController host, MutableState routeState, MutableState loadingFlag, MutableState urlState, MutableState selectedAccount, MutableState devices, MutableState addNewDevice, Continuation continuation) {
        super(2, continuation);
        this.host = host;
        this.routeState = routeState;
        this.loadingFlag = loadingFlag;
        this.urlState = urlState;
        this.selectedAccount = selectedAccount;
        this.devices = devices;
        this.addNewDevice = addNewDevice;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectionRedirectCoroutine(host, routeState, loadingFlag, urlState, selectedAccount, this.devices, addNewDevice, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        LinkedHashMap sectionRoutes = CabinetScreenKt.sectionRoutes;
        String route = (String) routeState.getValue();

        if (route != null) {
            // Example: /connection/abc?x=1 is compared as /connection/abc.
            String routeWithoutQuery = StringOps.substringBefore(route, '?', route);
            // The trailing slash in the prefix stops a path such as /connections from matching.
            // This block sets loadingFlag to true at its end, so while that flag stays set a rerun
            // does nothing.
            if (!((Boolean) loadingFlag.getValue()).booleanValue() && (routeWithoutQuery.equals("/connection") || NumberParser.startsWith(routeWithoutQuery, "/connection/", false))) {
                CabinetWebController host = this.host;
                if (host.webView.canGoBack()) {
                    host.webView.goBack();
                } else {
                    String page = (String) urlState.getValue();
                    if (page == null) {
                        // When urlState holds null, the page falls back to the subscription entry
                        // of the shared sectionRoutes map.
                        LinkedHashMap sectionRoutes2 = CabinetScreenKt.sectionRoutes;
                        page = (String) MapOps.getValue("subscription", sectionRoutes2);
                    }
                    host.openSection(page, false);
                }
                // These four state changes apply whether the web view went back or a section was
                // opened.
                selectedAccount.setValue(null);
                devices.setValue(ListFactory.listOf("add_device"));
                addNewDevice.setValue(Boolean.TRUE);
                loadingFlag.setValue(Boolean.TRUE);
            }
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ConnectionRedirectCoroutine coroutine = (ConnectionRedirectCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        kotlin.Unit result = UnitValue.INSTANCE;
        // The new instance's body runs at once. invoke returns Unit whatever invokeSuspend
        // returned.
        coroutine.invokeSuspend(result);
        return result;
    }
}
