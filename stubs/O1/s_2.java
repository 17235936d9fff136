// Stand-in for the minifier's name of androidx.work.OneTimeWorkRequest.Builder (served only as an Android
// AAR).
package O1;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

public final class s_2 extends OneTimeWorkRequest.Builder {
    public s_2(Class<? extends ListenableWorker> workerClass) {
        super(workerClass);
    }

    @Override
    public t_2 a() {
        return new t_2(this);
    }
}
