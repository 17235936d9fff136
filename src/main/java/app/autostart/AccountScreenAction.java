/*
 * Holds the arguments for one SettingsScreensKt.SettingsItem call and replays them each time k
 * runs, taking the composer from k's first argument.
 */
package app.autostart;

import app.vpn.ui.SettingsScreensKt;

public final class AccountScreenAction implements w4.e_2 {
    public final int changedFlags;
    public final boolean enabled;
    public final w4.a_2 onConfirm;
    public final String screenMessage;
    public final String screenTitle;
    public final N.b_2 settingsState;
    public final int startFlags;
    public final boolean visible;

    public AccountScreenAction(String str, String str2, w4.a_2 function0, boolean z, boolean z2, N.b_2 content, int i, int i2) {
        this.screenTitle = str;
        this.screenMessage = str2;
        this.onConfirm = function0;
        this.enabled = z;
        this.visible = z2;
        this.settingsState = content;
        this.startFlags = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        F.p_2 composer = (F.p_2) obj;
        // The stored start flags are ORed with 1 and passed through F.d_2.b0 on every call, while
        // changedFlags goes through unchanged; the second argument of k is ignored and the result
        // is always j4.A_2.a.
        int br = F.d_2.b0(this.startFlags | 1);
        SettingsScreensKt.SettingsItem(this.screenTitle, this.screenMessage, this.onConfirm, this.enabled, this.visible, this.settingsState, composer, br, this.changedFlags);
        return j4.A_2.a;
    }
}
