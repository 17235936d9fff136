package app.sync;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import java.util.List;

import app.payment.CabinetWebController;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkHandler implements Function1, w4.c_2 {

    @Override
    public final Object l(Object p1) {
        return invoke(p1);
    }
    public final boolean isLoggedIn;
    public final SupportRepository support;
    public final CabinetWebController settings;
    public final Context context;
    public final androidx.compose.runtime.MutableState linkState;
    public final androidx.compose.runtime.MutableState tabState;
    public final androidx.compose.runtime.MutableState selectedTab;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.runtime.MutableState pathState;
    public final androidx.compose.runtime.MutableState routeState;

    public DeepLinkHandler(boolean isLoggedIn, SupportRepository support, CabinetWebController settings, Context context, androidx.compose.runtime.MutableState linkState, androidx.compose.runtime.MutableState tabState, androidx.compose.runtime.MutableState selectedTab, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.MutableState pathState, androidx.compose.runtime.MutableState routeState) {
        this.isLoggedIn = isLoggedIn;
        this.support = support;
        this.settings = settings;
        this.context = context;
        this.linkState = linkState;
        this.tabState = tabState;
        this.selectedTab = selectedTab;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.titleState = titleState;
        this.pathState = pathState;
        this.routeState = routeState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every later check, including the exact home-link comparison and the toast text, uses
        // this rewritten string rather than the raw argument.
        String link = CabinetScreenKt.appLink((String) obj);
        Intrinsics.checkNotNullParameter(link, "link");
        Uri uri = Uri.parse(link);
        // path stays null unless the scheme is galberix and the host is section or web with an
        // accepted target.
        String path = null;
        if (Intrinsics.areEqual(uri.getScheme(), "galberix")) {
            String host = uri.getHost();
            if (host != null) {
                int iHashCode = host.hashCode();
                // 117588 is "web".hashCode(), 1970241253 is "section".hashCode()
                if (iHashCode != 117588) {
                    if (iHashCode == 1970241253 && host.equals("section")) {
                        String path2 = uri.getPath();
                        // Only the value that F4.p_2.Y derives from the path and '/' is matched.
                        // For example, a result of renew maps to /subscription/purchase, the same
                        // as buy. A value not listed, such as home, leaves path null.
                        String strSubstringAfterLast = path2 != null ? F4.p_2.Y(path2, '/') : null;
                        if (strSubstringAfterLast != null) {
                            switch (strSubstringAfterLast) {
                                case "buy":
                                case "renew":
                                    path = "/subscription/purchase";
                                    break;
                                case "subscription":
                                    path = "/subscriptions";
                                    break;
                                case "referral":
                                    path = "/referral";
                                    break;
                                case "balance":
                                    path = "/balance";
                                    break;
                                case "support":
                                    path = "/support";
                                    break;
                            }
                        }
                    }
                } else if (host.equals("web")) {
                    String queryParameter = uri.getQueryParameter("path");
                    // The path query parameter is used only when it is present and F4.w_2.n
                    // accepts it against "/". Otherwise path stays null.
                    if (queryParameter == null || !F4.w_2.n(queryParameter, "/", false)) {
                        queryParameter = null;
                    }
                    path = queryParameter;
                }
            }
        } else {
            path = null;
        }
        // When linkState holds a pending link and the target passes F4.w_2.n against
        // /balance/top-up/result, the pending link is cleared before any routing happens.
        if (((String) this.linkState.getValue()) != null && path != null && F4.w_2.n(path, "/balance/top-up/result", false)) {
            this.linkState.setValue(null);
        }
        // sectionTab comes from the full link independently of path, so one link can yield both,
        // and the branches below test them in a fixed order.
        String sectionTab = CabinetScreenKt.sectionFromLink(link);
        // This is an exact string match, so the same link with a query or a trailing slash skips
        // this branch.
        if (link.equals("galberix://section/home")) {
            this.tabState.setValue(null);
            this.selectedTab.setValue(EmptyList.INSTANCE);
            this.loadingState.setValue(Boolean.TRUE);
        } else if (this.isLoggedIn && (path != null || (sectionTab != null && !sectionTab.equals("settings") && !sectionTab.equals("account")))) {
            // When isLoggedIn is true, any resolved path, or any section other than settings and
            // account, only raises errorState and navigates nothing.
            this.errorState.setValue(Boolean.TRUE);
        } else if (Intrinsics.areEqual(path, "/support") && this.support != null) {
            // Reached only when isLoggedIn is false, because the previous branch takes every
            // logged-in /support link, and only when a SupportRepository exists. With support
            // null, /support falls through to the later branches.
            this.tabState.setValue("support");
            this.selectedTab.setValue(EmptyList.INSTANCE);
            this.loadingState.setValue(Boolean.TRUE);
        } else if (sectionTab != null) {
            this.tabState.setValue(null);
            // A logged-in user reaches this branch only for settings or account, so the
            // subscription route from sectionRoutes is requested through navigateIfIdle only when
            // isLoggedIn is false.
            if (!this.isLoggedIn) {
                CabinetWebController cabinetWebController = this.settings;
                cabinetWebController.navigateIfIdle((String) k4.z_2.e("subscription", CabinetScreenKt.sectionRoutes));
            }
            this.selectedTab.setValue(k4.l_2.F((List) this.selectedTab.getValue(), sectionTab));
            this.loadingState.setValue(Boolean.TRUE);
        } else if (path != null) {
            CabinetScreenKt.openWebPath(this.settings, this.titleState, this.loadingState, this.pathState, this.selectedTab, this.tabState, this.routeState, path);
        } else {
            // No branch matched, so the link text itself is shown as a short toast.
            Toast.makeText(this.context, link, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
