// Stand-in for a library thread factory's settings under an invented name: the priority and optional StrictMode
// policy applied to each thread before its work runs.
package threads;

import android.os.StrictMode;

public final class WaitableWorkItem {
    public final int priority;
    public final StrictMode.ThreadPolicy policy;

    public WaitableWorkItem(int priority, StrictMode.ThreadPolicy policy) {
        this.priority = priority;
        this.policy = policy;
    }
}
