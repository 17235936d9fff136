// Stand-in for the minifier's name of the API 30 ActivityManager helper (process exit reasons).
package a1;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import java.util.List;

public final class J_2 {
    private J_2() {}

    public static List<ApplicationExitInfo> i(ActivityManager activityManager, String packageName) {
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 0);
    }
}
