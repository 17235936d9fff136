/*
 * Fills the settings list: l receives the list scope as an r.g_2 and adds keyed sections named
 * top, share, connection, background, notifications when present, account and app, in that order.
 * The captured callbacks, context, VPN settings, mutable state and appState are handed to the
 * content objects of the sections that use them.
 */
package app.autostart;

import android.content.Context;

import app.blink.CrazyColors;

import app.payment.PaymentItem;

import app.device.ui.PaymentLambda;
import app.device.ui.ServerListLambda;
import app.device.ui.VpnItemContent;

import app.vpn.VpnSettings;

public final class SettingsLazyColumn implements w4.c_2 {
    public final SettingsAccount account;
    public final CrazyColors appState;
    public final Context context;
    public final w4.a_2 onAppAction;
    public final w4.a_2 onBack;
    public final w4.c_2 onRefresh;
    public final w4.a_2 onSettingsScreen;
    public final F.c0_2 settingsState;
    public final w4.c_2 updateState;
    public final VpnSettings viewModel;

    public SettingsLazyColumn(SettingsAccount settingsAccount, CrazyColors crazyColors, w4.a_2 function0, Context context, w4.c_2 function1, w4.a_2 function02, VpnSettings vpnSettings, F.c0_2 mutableState, w4.c_2 function12, w4.a_2 function03) {
        this.account = settingsAccount;
        this.appState = crazyColors;
        this.onBack = function0;
        this.context = context;
        this.updateState = function1;
        this.onSettingsScreen = function02;
        this.viewModel = vpnSettings;
        this.settingsState = mutableState;
        this.onRefresh = function12;
        this.onAppAction = function03;
    }

    @Override
    public final Object l(Object obj) {
        r.g_2 g2Var = (r.g_2) obj;
        // Each section gets its own string key and, except background, a new N.b_2 built from a
        // fixed integer, the section's content and true; the trailing 2 is the same on every call.
        r.g_2.a(g2Var, "top", new N.b_2(1443550070, new PaymentLambda(this.appState, this.onBack, 4), true), 2);
        r.g_2.a(g2Var, "share", new N.b_2(-113490209, new ServerListLambda(this.context, 4, this.appState), true), 2);
        r.g_2.a(g2Var, "connection", new N.b_2(1087651134, new PaymentItem(this.updateState, this.onSettingsScreen, this.viewModel, this.settingsState, this.appState), true), 2);
        // Background uses the shared ComposableSingletons.lambda2 instead of a new wrapper.
        r.g_2.a(g2Var, "background", ComposableSingletons.lambda2, 2);
        NotificationsRow notificationsRow = this.account.notifications;
        // The notifications section is shown only when the account has one
        if (notificationsRow != null) {
            r.g_2.a(g2Var, "notifications", new N.b_2(-1521782923, new TargetOptionsContent(notificationsRow, 1), true), 2);
        }
        // Account and app both use VpnItemContent, with selectors 9 and 10; account gets onRefresh
        // and the context, app gets onAppAction and appState.
        r.g_2.a(g2Var, "account", new N.b_2(-805033476, new VpnItemContent(this.account, this.onRefresh, this.context, 9), true), 2);
        r.g_2.a(g2Var, "app", new N.b_2(396107867, new VpnItemContent(this.account, this.onAppAction, this.appState, 10), true), 2);
        return j4.A_2.a;
    }
}
