// Stand-in for WorkManager's battery-not-low constraint tracker: only its log tag is used.
package app.constraints;

public final class BatteryLowTracker {
    public static final String TAG = "WM-BatteryNotLowTracker";

    private BatteryLowTracker() {
    }
}
