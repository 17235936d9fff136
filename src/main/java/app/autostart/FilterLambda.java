/*
 * Holds two functions over a set of package names, chosen by id. Id 0 is a predicate that returns
 * true for an AppInfo whose package is not in the set. Any other id turns a VpnSettings into a
 * copy whose app set is replaced by this set.
 */
package app.autostart;

import app.vpn.VpnSettings;

import java.util.Set;

public final class FilterLambda implements w4.c_2 {
    public final int id;
    public final Set selected;

    public FilterLambda(Set set, int i) {
        this.id = i;
        this.selected = set;
    }

    @Override
    public final Object l(Object obj) {
        switch (this.id) {
            case 0:
                AppInfo appInfo = (AppInfo) obj;
                x4.k_2.e(appInfo, "it");
                // For example, with selected = {a}, an app with package b yields true and one with
                // package a yields false.
                return Boolean.valueOf(!this.selected.contains(appInfo.packageName));
            default:
                VpnSettings vpnSettings = (VpnSettings) obj;
                x4.k_2.e(vpnSettings, "it");
                Set set = this.selected;
                Set excludedApps;
                int mask;
                Set includedApps;
                // The selection replaces one of the two app sets, depending on the mode
                if (vpnSettings.onlySelected) {
                    // In onlySelected mode the set becomes includedApps and excludedApps is passed
                    // as null; otherwise the roles swap. Each branch also passes its own mask
                    // value to copy.
                    excludedApps = null;
                    mask = 15;
                    includedApps = set;
                } else {
                    includedApps = null;
                    mask = 27;
                    excludedApps = set;
                }
                return VpnSettings.copy(vpnSettings, false, false, excludedApps, false, includedApps, mask);
        }
    }
}
