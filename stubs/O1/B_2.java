// Stand-in for the minifier's name of androidx.work.WorkRequest.Builder (served only as an Android AAR):
// holds the WorkSpec (c) that the Java code fills in, d = setBackoffCriteria, e = setInitialDelay, a = build.
package O1;

import androidx.work.BackoffPolicy;
import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

import java.util.concurrent.TimeUnit;

public abstract class B_2 {
    public final WorkSpec c;

    protected B_2(Class<?> workerClass) {
        this.c = new WorkSpec(workerClass.getName());
    }

    // The minifier folded the policy argument in: LINEAR, the one policy the app names.
    public B_2 d(long backoffDelay, TimeUnit unit) {
        c.backoffPolicy = BackoffPolicy.LINEAR;
        c.backoffDelayDuration = unit.toMillis(backoffDelay);
        return this;
    }

    public B_2 e(long initialDelay, TimeUnit unit) {
        c.initialDelay = unit.toMillis(initialDelay);
        return this;
    }

    public abstract WorkRequest a();
}
