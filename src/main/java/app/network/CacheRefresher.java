/*
 * Decides whether the cached refresh job for a key is kept or replaced. It takes a key and the
 * current Timestamped job entry, which may be null. It returns either that entry unchanged or a
 * new entry stamped with nowMillis that holds a freshly launched CacheRefreshJob.
 */
package app.network;

import app.collections.Checks;
import kotlin.jvm.functions.Function2;
import app.vpn.dns.CoroutineLauncher;
import app.jobs.FailedState;
import app.jobs.JobCore;
import app.jobs.PendingState;

public final class CacheRefresher implements Function2 {
    public final long nowMillis;
    public final long minIntervalMillis;
    public final ApiClient client;
    public final String key;
    public final boolean forceRefresh;

    public CacheRefresher(long nowMillis, long minIntervalMillis, ApiClient client, String key, boolean forceRefresh) {
        this.nowMillis = nowMillis;
        this.minIntervalMillis = minIntervalMillis;
        this.client = client;
        this.key = key;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String ignored = (String) obj;
        Timestamped timestamped = (Timestamped) obj2;
        // The key is never read, but it must still be non-null.
        Checks.checkNotNullParameter(ignored, "<unused var>");
        boolean failed;
        if (timestamped != null) {
            JobCore job = timestamped.value;
            // A finished job counts as failed only when its state is a FailedState with a non-null
            // cause. A job still running counts as not failed, so it is kept until the interval
            // runs out.
            if (job.isCompleted()) {
                Object state = JobCore.STATE.get(job);
                // A completed job whose state is still PendingState is treated as inconsistent and
                // throws.
                if (state instanceof PendingState) {
                    throw new IllegalStateException("This job has not completed yet");
                }
                FailedState failedState;
                if (state instanceof FailedState) {
                    failedState = (FailedState) state;
                } else {
                    failedState = null;
                }
                failed = (failedState != null ? failedState.cause : null) != null;
            } else {
                failed = false;
            }
        } else {
            failed = false;
        }
        // forceRefresh plays no part in this decision; it is only passed to the new job. Example:
        // with minIntervalMillis 60000 and entry time 1000, a healthy entry is kept at now 50000
        // (49000 < 60000) and replaced at now 61000.
        long now = this.nowMillis;
        ApiClient apiClient;
        // Relaunch when there is no entry, the last run failed, or the interval has passed.
        return timestamped == null || failed || now - timestamped.time >= this.minIntervalMillis
                ? new Timestamped(now, CoroutineLauncher.launch((apiClient = this.client).scope, null, new CacheRefreshJob(apiClient, key, forceRefresh, null), 3))
                : timestamped;
    }
}
