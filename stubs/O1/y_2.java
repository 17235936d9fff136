// Stand-in for the minifier's name of androidx.work.PeriodicWorkRequest.Builder (served only as an Android
// AAR): the minifier folded the repeat interval in, 1 unit at every call site (hourly, daily).
package O1;

import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;

import java.util.concurrent.TimeUnit;

public final class y_2 extends PeriodicWorkRequest.Builder {
    public y_2(Class<? extends ListenableWorker> workerClass, TimeUnit unit) {
        super(workerClass, 1L, unit);
    }

    @Override
    public z_2 a() {
        return new z_2(this);
    }
}
