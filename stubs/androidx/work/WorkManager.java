// Stand-in for androidx.work.WorkManager (served only as an Android AAR): runs enqueued work in-process.
// Nothing runs by itself: runDue() and runAll() run what is enqueued, on the calling thread.
package androidx.work;

import android.content.Context;

public abstract class WorkManager {
    public static WorkManager getInstance(Context context) {
        return P1.q_2.h(context);
    }

    public abstract void enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy policy, OneTimeWorkRequest request);

    public abstract void cancelUniqueWork(String uniqueWorkName);

    // Runs each unique name's next request whose delay has passed and whose constraints hold; returns
    // how many ran.
    public abstract int runDue();

    // Runs each unique name's next request now, whatever its delay and constraints; returns how many ran.
    public abstract int runAll();
}
