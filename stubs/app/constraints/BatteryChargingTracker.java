// Stand-in for WorkManager's charging constraint tracker: only its log tag is used.
package app.constraints;

public final class BatteryChargingTracker {
    public static final String TAG = "WM-BatteryChrgTracker";

    private BatteryChargingTracker() {
    }
}
