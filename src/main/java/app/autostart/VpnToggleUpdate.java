/*
 * Maps a VpnSettings to the result of VpnSettings.copy, with this object's enabled value first,
 * fixed values after it and the mask 30.
 */
package app.autostart;

import app.vpn.VpnSettings;

public final class VpnToggleUpdate implements w4.c_2 {
    public final boolean enabled;

    public VpnToggleUpdate(boolean z) {
        this.enabled = z;
    }

    @Override
    public final Object l(Object obj) {
        VpnSettings vpnSettings = (VpnSettings) obj;
        return VpnSettings.copy(vpnSettings, this.enabled, false, null, false, null, 30);
    }
}
