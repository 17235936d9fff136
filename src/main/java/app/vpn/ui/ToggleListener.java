/*
 * Callbacks told a new enabled flag and a new visibility flag.
 */
package app.vpn.ui;

public abstract class ToggleListener {
    public abstract void onEnabledChanged(boolean z);

    public abstract void onVisibilityChanged(boolean z);
}
