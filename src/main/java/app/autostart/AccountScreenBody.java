/*
 * Captures every argument of SettingsScreensKt.SettingsScreen (the VPN settings, the account, two
 * callbacks, the report sender, the open callback and the VPN flag) and re-issues that call each
 * time k runs, taking the composer from k's first argument.
 */
package app.autostart;

import app.sync.ReportSender;

import app.vpn.ui.SettingsScreensKt;

import app.vpn.VpnSettings;

public final class AccountScreenBody implements w4.e_2 {
    public final ReportSender appState;
    public final SettingsAccount account;
    public final VpnSettings coordinator;
    public final int flagsA;
    public final int flagsB;
    public final boolean isVpn;
    public final w4.a_2 onOpen;
    public final w4.c_2 onBack;
    public final w4.c_2 onRefresh;

    public AccountScreenBody(VpnSettings vpnSettings, SettingsAccount settingsAccount, w4.c_2 function1, w4.c_2 function12, ReportSender reportSender, w4.a_2 function0, boolean z, int i, int i2) {
        this.coordinator = vpnSettings;
        this.account = settingsAccount;
        this.onBack = function1;
        this.onRefresh = function12;
        this.appState = reportSender;
        this.onOpen = function0;
        this.isVpn = z;
        this.flagsA = i;
        this.flagsB = i2;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        F.p_2 composer = (F.p_2) obj;
        // flagsA is ORed with 1 and converted by F.d_2.b0 on every call, flagsB is passed as is,
        // and the second argument of k is never read.
        int br = F.d_2.b0(this.flagsA | 1);
        SettingsScreensKt.SettingsScreen(this.coordinator, this.account, this.onBack, this.onRefresh, this.appState, this.onOpen, this.isVpn, composer, br, this.flagsB);
        return j4.A_2.a;
    }

}
