/*
 * Immutable VPN settings: flags for auto-connect and for routing all traffic, a set of excluded
 * apps, a flag for only-selected apps and a set of included apps. copy builds a changed instance,
 * and a field whose bit is set in a mask is taken from the old instance. equals compares all five
 * fields, and hashCode combines them in declaration order.
 */
package app.vpn;

import java.util.Set;

public final class VpnSettings {
    public final boolean autoConnect;
    public final boolean routeAll;
    public final Set<String> excludedApps;
    public final boolean onlySelected;
    public final Set<String> includedApps;

    /**
     * excludedApps is checked for null here. includedApps must be non-null as well, because
     * hashCode dereferences it.
     */
    public VpnSettings(boolean z, boolean z2, Set<String> set, boolean z3,
                       Set<String> set2) {
        x4.k_2.e(set, "excludedApps");
        this.autoConnect = z;
        this.routeAll = z2;
        this.excludedApps = set;
        this.onlySelected = z3;
        this.includedApps = set2;
    }

    /**
     * Mask bits map to fields in parameter order: 1 autoConnect, 2 routeAll, 4 excludedApps, 8
     * onlySelected, 16 includedApps. For example, mask 29 (1+4+8+16) keeps every field but
     * routeAll, which takes the value of z2.
     */
    public static VpnSettings copy(VpnSettings vpnSettings, boolean z, boolean z2, Set set, boolean z3, Set set2, int i) {
        if ((i & 1) != 0) {
            z = vpnSettings.autoConnect;
        }
        if ((i & 2) != 0) {
            z2 = vpnSettings.routeAll;
        }
        if ((i & 4) != 0) {
            set = vpnSettings.excludedApps;
        }
        if ((i & 8) != 0) {
            z3 = vpnSettings.onlySelected;
        }
        if ((i & 16) != 0) {
            set2 = vpnSettings.includedApps;
        }
        vpnSettings.getClass();
        x4.k_2.e(set, "excludedApps");
        // Both sets must be non-null once the defaults have been applied, or these checks throw.
        x4.k_2.e(set2, "includedApps");
        return new VpnSettings(z, z2, set, z3, set2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VpnSettings)) {
            return false;
        }
        VpnSettings vpnSettings = (VpnSettings) obj;
        if (this.autoConnect != vpnSettings.autoConnect) {
            return false;
        }
        if (this.routeAll != vpnSettings.routeAll) {
            return false;
        }
        if (!x4.k_2.a(this.excludedApps, vpnSettings.excludedApps)) {
            return false;
        }
        if (this.onlySelected != vpnSettings.onlySelected) {
            return false;
        }
        return x4.k_2.a(this.includedApps, vpnSettings.includedApps);
    }

    public final int hashCode() {
        return this.includedApps.hashCode() + (g4.a_2.g((this.excludedApps.hashCode()
                        + g4.a_2
                        .g(Boolean.hashCode(this.autoConnect) * 31, 31, this.routeAll)) * 31, 31,
                this.onlySelected));
    }

    public final String toString() {
        return "VpnSettings(autoConnect=" + this.autoConnect + ", routeAll=" + this.routeAll
                + ", excludedApps=" + this.excludedApps + ", onlySelected=" + this.onlySelected
                + ", includedApps=" + this.includedApps + ")";
    }
}
