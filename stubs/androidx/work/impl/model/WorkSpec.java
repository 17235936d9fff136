// Stand-in for androidx.work.impl.model.WorkSpec (served only as an Android AAR): what a request asks for.
// The input and constraints fields keep the minifier's names (e, j), which the Java code sets directly.
package androidx.work.impl.model;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;

public final class WorkSpec {
    public final String workerClassName;
    public Data e = Data.EMPTY;
    public Constraints j = Constraints.NONE;
    public long initialDelay;
    public long intervalDuration;
    public BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;
    public long backoffDelayDuration = 30_000L;

    public WorkSpec(String workerClassName) {
        this.workerClassName = workerClassName;
    }
}
