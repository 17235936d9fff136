// Stand-in for androidx.work.PeriodicWorkRequest (served only as an Android AAR): a request that repeats.
package androidx.work;

import java.util.concurrent.TimeUnit;

public class PeriodicWorkRequest extends WorkRequest {
    public PeriodicWorkRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends WorkRequest.Builder<Builder, PeriodicWorkRequest> {
        public Builder(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit unit) {
            super(workerClass);
            // The library raises intervals under 15 minutes to 15; this stub keeps them as given.
            c.intervalDuration = unit.toMillis(repeatInterval);
        }

        @Override
        public PeriodicWorkRequest build() {
            return new PeriodicWorkRequest(this);
        }
    }
}
