/*
 * Holds a build flavor, always set to "crazy" by the constructor, and gives it value semantics.
 * equals compares only flavor, and hashCode adds flavor's hash to a constant from
 * HashCodes.combine, so equal objects hash alike.
 */
package app.network;

import app.hash.HashCodes;
import app.text.StringConcat;

public final class AppInfo {
    public final String flavor;

    public AppInfo() {
        this.flavor = "crazy";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppInfo)) {
            return false;
        }
        AppInfo appInfo = (AppInfo) other;
        return this.flavor.equals(appInfo.flavor);
    }

    @Override
    public final int hashCode() {
        int base = HashCodes.combine(90, 1475445155, 31);
        return this.flavor.hashCode() + base;
    }

    @Override
    public final String toString() {
        return StringConcat.buildWith(new StringBuilder("AppInfo(versionName=2.1.6, versionCode=90, flavor="), this.flavor, ")");
    }
}
