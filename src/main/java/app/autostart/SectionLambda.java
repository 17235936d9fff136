/*
 * Captures the arguments of one AppsScreen call so it can be run again with a composer. The
 * captured changed bits get their low bit set before going through F.d_2.b0, while changedDefault
 * is passed on unchanged.
 */
package app.autostart;

import app.vpn.VpnSettings;
import app.vpn.ui.AppsScreens;

/**
 * Re-invokes AppsScreens.AppsScreen, the apps page of the VPN settings, with the captured
 * arguments.
 */
public final class SectionLambda implements w4.e_2 {
    public final VpnSettings state;
    public final w4.c_2 onCallback;
    public final w4.a_2 onAction;
    public final boolean enabled;
    public final int changed;
    public final int changedDefault;

    public SectionLambda(VpnSettings vpnSettings, w4.c_2 function1, w4.a_2 function0, boolean z, int i, int i2) {
        this.state = vpnSettings;
        this.onCallback = function1;
        this.onAction = function0;
        this.enabled = z;
        this.changed = i;
        this.changedDefault = i2;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        int b0 = F.d_2.b0(this.changed | 1);
        boolean z = this.enabled;
        int i = this.changedDefault;
        AppsScreens.AppsScreen(this.state, this.onCallback, this.onAction, z, (F.p_2) obj, b0, i);
        return j4.A_2.a;
    }
}
