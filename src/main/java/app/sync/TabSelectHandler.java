/*
 * Handles a NavTab selection by writing to the Compose state holders passed in. The home and
 * support tabs empty the section list and set flags directly. Every other tab is stored in lastTab
 * and opened as a web page through CabinetScreenKt.openWebPath. The URL comes from
 * subscriptionState for the subscription tab when that is set, and from
 * CabinetScreenKt.sectionRoutes otherwise.
 */
package app.sync;

import app.blink.NavTab;
import app.payment.AccountKind;
import app.payment.AccountState;
import app.payment.CabinetWebController;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TabSelectHandler implements Function1, w4.c_2 {

    @Override
    public final Object l(Object p1) {
        return invoke(p1);
    }
    public final androidx.compose.runtime.MutableState accountState;
    public final CabinetWebController navigator;
    public final androidx.compose.runtime.MutableState subscriptionState;
    public final androidx.compose.runtime.MutableState refreshState;
    public final androidx.compose.runtime.MutableState tabState;
    public final androidx.compose.runtime.MutableState lastTab;
    public final SupportRepository support;
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState selectedTab;
    public final androidx.compose.runtime.MutableState linkState;

    public TabSelectHandler(SupportRepository support, androidx.compose.runtime.MutableState tabState, androidx.compose.runtime.MutableState selectedTab, androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState lastTab1, androidx.compose.runtime.MutableState subscriptionState, androidx.compose.runtime.MutableState accountState, androidx.compose.runtime.MutableState linkState, CabinetWebController navigator, androidx.compose.runtime.MutableState refreshState) {
        this.support = support;
        this.tabState = tabState;
        this.selectedTab = selectedTab;
        this.titleState = titleState;
        this.loadingState = loadingState;
        this.lastTab = lastTab1;
        this.subscriptionState = subscriptionState;
        this.accountState = accountState;
        this.linkState = linkState;
        this.navigator = navigator;
        this.refreshState = refreshState;
    }

    @Override
    public final Object invoke(Object obj) {
        NavTab tab = (NavTab) obj;
        Intrinsics.checkNotNullParameter(tab, "tab");
        // home and support differ only in titleState: home writes null, support writes "support".
        if (tab.id.equals("home")) {
            this.tabState.setValue(null);
            this.selectedTab.setValue(EmptyList.INSTANCE);
            this.titleState.setValue(null);
            this.loadingState.setValue(Boolean.TRUE);
        } else if (tab.id.equals("support") && this.support != null) {
            // With no SupportRepository, the support tab falls into the generic branch and is
            // opened as a web route like any other tab.
            this.tabState.setValue(null);
            this.selectedTab.setValue(EmptyList.INSTANCE);
            this.titleState.setValue("support");
            this.loadingState.setValue(Boolean.TRUE);
        } else {
            this.lastTab.setValue(tab.id);
            String str = null;
            if (tab.id.equals("subscription")) {
                // For subscription, a non-null subscriptionState overrides the static route. A
                // null value falls back to the route looked up by tab id.
                str = (String) this.subscriptionState.getValue();
            }
            String url = str;
            if (url == null) {
                // Any tab other than subscription always uses this lookup by id in sectionRoutes
                // through k4.z_2.e.
                url = (String) k4.z_2.e(tab.id, CabinetScreenKt.sectionRoutes);
            }
            // Skip reloading when the page already shows this URL (query string ignored).
            if (!((Boolean) this.loadingState.getValue()).booleanValue() && Intrinsics.areEqual((AccountState) this.accountState.getValue(), AccountKind.DEFAULT)) {
                String link = (String) this.linkState.getValue();
                // This comparison runs only when loadingState is false and accountState equals
                // AccountKind.DEFAULT. A null linkState never matches a non-null url, so in that
                // case the page is opened.
                if (!Intrinsics.areEqual(link != null ? F4.p_2.S(link, '?', link) : null, url)) {
                    CabinetScreenKt.openWebPath(this.navigator, this.refreshState, this.loadingState, this.accountState, this.selectedTab, this.titleState, this.tabState, url);
                }
            } else {
                // While loading, or in any other account state, the page is opened without
                // comparing it to the current link.
                CabinetScreenKt.openWebPath(this.navigator, this.refreshState, this.loadingState, this.accountState, this.selectedTab, this.titleState, this.tabState, url);
            }
        }
        return Unit.INSTANCE;
    }
}
