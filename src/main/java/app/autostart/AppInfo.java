/*
 * Holds one app entry for the list: its package name, display label and icon, which
 * InstalledAppsLoader leaves null when the icon fails to load.
 */
package app.autostart;

public final class AppInfo {
    public final Y.g_2 icon;
    public final String label;
    public final String packageName;

    public AppInfo(String str, String str2, Y.g_2 logoHolder) {
        x4.k_2.e(str2, "label");
        this.packageName = str;
        this.label = str2;
        this.icon = logoHolder;
    }
}
