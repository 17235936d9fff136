// Stand-in for androidx.work.WorkRequest (served only as an Android AAR): a request with its id and WorkSpec.
package androidx.work;

import androidx.work.impl.model.WorkSpec;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public abstract class WorkRequest {
    private final UUID id = UUID.randomUUID();
    private final WorkSpec workSpec;

    protected WorkRequest(Builder<?, ?> builder) {
        this.workSpec = builder.c;
    }

    public UUID getId() {
        return id;
    }

    public WorkSpec getWorkSpec() {
        return workSpec;
    }

    public abstract static class Builder<B extends Builder<B, W>, W extends WorkRequest> extends O1.B_2 {
        protected Builder(Class<? extends ListenableWorker> workerClass) {
            super(workerClass);
        }

        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }

        public B setInputData(Data inputData) {
            c.e = inputData;
            return self();
        }

        public B setConstraints(Constraints constraints) {
            c.j = constraints;
            return self();
        }

        public B setInitialDelay(long duration, TimeUnit unit) {
            e(duration, unit);
            return self();
        }

        public B setBackoffCriteria(BackoffPolicy policy, long backoffDelay, TimeUnit unit) {
            c.backoffPolicy = policy;
            // Any delay is stored here as given; the library clamps it between 10 seconds and 5
            // hours.
            c.backoffDelayDuration = unit.toMillis(backoffDelay);
            return self();
        }

        public abstract W build();

        @Override
        public W a() {
            return build();
        }
    }
}
