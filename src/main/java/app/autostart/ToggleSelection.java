/*
 * Handles a checked-state change for one app row. True builds a new set from the selected set and
 * the app's package through k4.A_2.e. False copies the set without that package. Either way
 * onToggle receives a FilterLambda in mode 1, which writes the new set into VpnSettings as
 * included or excluded apps. The captured set itself is not modified.
 */
package app.autostart;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ToggleSelection implements w4.c_2 {
    public final AppInfo app;
    public final w4.c_2 onToggle;
    public final Set selectedPackages;

    public ToggleSelection(Set set, AppInfo appInfo, w4.c_2 function1) {
        this.selectedPackages = set;
        this.app = appInfo;
        this.onToggle = function1;
    }

    @Override
    public final Object l(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String str = this.app.packageName;
        Set set = this.selectedPackages;
        LinkedHashSet linkedHashSet;
        if (booleanValue) {
            linkedHashSet = k4.A_2.e(set, str);
        } else {
            x4.k_2.e(set, "<this>");
            // The copy keeps the original iteration order and is pre-sized from the old size;
            // because a Set holds the package at most once, skipping its match removes it.
            linkedHashSet = new LinkedHashSet(k4.z_2.h(set.size()));
            // Drops only the first matching element
            boolean removed = false;
            for (Object element : set) {
                boolean keep = true;
                if (!removed && x4.k_2.a(element, str)) {
                    removed = true;
                    keep = false;
                }
                if (keep) {
                    linkedHashSet.add(element);
                }
            }
        }
        // Mode 1 is the VpnSettings-copy branch, so onToggle receives a settings transform rather
        // than the bare set.
        FilterLambda filterLambda = new FilterLambda(linkedHashSet, 1);
        this.onToggle.l(filterLambda);
        return j4.A_2.a;
    }
}
