// Stand-in for WorkManager's storage-not-low constraint tracker: only its log tag is used.
package app.constraints;

public final class StorageLowTracker {
    public static final String TAG = "WM-StorageNotLowTracker";

    private StorageLowTracker() {
    }
}
