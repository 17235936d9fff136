// Stand-in for the minifier's name of androidx.work.impl.WorkManagerImpl (served only as an Android AAR):
// keeps requests by unique name (policies honoured) and runs their workers, built by reflection with
// (Context, WorkerParameters) like the library does. h = getInstance, g = enqueueUniquePeriodicWork with the
// folded-in policy KEEP, f = enqueueUniqueWork with the minifier's unboxed policy (ordinal + 1).
package P1;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.WorkerParameters;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public class q_2 extends WorkManager {
    private static final String TAG = "WM-WorkManagerImpl";
    private static final long MAX_BACKOFF_MILLIS = 5 * 60 * 60 * 1000L;
    private static q_2 instance;

    private final Context context;
    // unique name -> its chain; the head runs first, APPEND adds behind it
    private final Map<String, List<Job>> chains = new LinkedHashMap<>();

    private static final class Job {
        final WorkRequest request;
        final boolean periodic;
        long runAt;
        int runAttemptCount;

        Job(WorkRequest request, boolean periodic) {
            this.request = request;
            this.periodic = periodic;
            this.runAt = System.currentTimeMillis() + request.getWorkSpec().initialDelay;
        }
    }

    q_2(Context context) {
        this.context = context;
    }

    // One instance per application context, so each Robolectric application gets a fresh one.
    public static synchronized q_2 h(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new q_2(app);
        }
        return instance;
    }

    public void g(String uniqueWorkName, PeriodicWorkRequest request) {
        synchronized (this) {
            List<Job> chain = chains.get(uniqueWorkName);
            if (chain != null && !chain.isEmpty()) {
                return;
            }
            chain = new ArrayList<>();
            chain.add(new Job(request, true));
            chains.put(uniqueWorkName, chain);
        }
    }

    public void f(String uniqueWorkName, int policy, OneTimeWorkRequest request) {
        enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.values()[policy - 1], request);
    }

    @Override
    public synchronized void enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
        List<Job> chain = chains.get(uniqueWorkName);
        if (chain == null) {
            chain = new ArrayList<>();
            chains.put(uniqueWorkName, chain);
        }
        if (policy == ExistingWorkPolicy.KEEP && !chain.isEmpty()) {
            return;
        }
        if (policy == ExistingWorkPolicy.REPLACE) {
            chain.clear();
        }
        chain.add(new Job(request, false));
    }

    @Override
    public synchronized void cancelUniqueWork(String uniqueWorkName) {
        chains.remove(uniqueWorkName);
    }

    @Override
    public int runDue() {
        return run(false);
    }

    @Override
    public int runAll() {
        return run(true);
    }

    private int run(boolean all) {
        List<String> names = new ArrayList<>();
        List<Job> ready = new ArrayList<>();
        long now = System.currentTimeMillis();
        synchronized (this) {
            for (Map.Entry<String, List<Job>> entry : chains.entrySet()) {
                if (entry.getValue().isEmpty()) {
                    continue;
                }
                Job head = entry.getValue().get(0);
                if (all || (head.runAt <= now && constraintsMet(head.request.getWorkSpec()))) {
                    names.add(entry.getKey());
                    ready.add(head);
                }
            }
        }
        for (int i = 0; i < ready.size(); i++) {
            runJob(names.get(i), ready.get(i));
        }
        return ready.size();
    }

    // Only the network type is checked: the app asks for no other constraint.
    private boolean constraintsMet(WorkSpec spec) {
        if (spec.j.getRequiredNetworkType() == NetworkType.NOT_REQUIRED) {
            return true;
        }
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Any required network type other than none counts as met by any connected network here,
        // whereas WorkManager also tells unmetered, not roaming and metered networks apart.
        return info != null && info.isConnected();
    }

    private void runJob(String name, Job job) {
        WorkSpec spec = job.request.getWorkSpec();
        ListenableWorker.Result result;
        try {
            Class<?> workerClass = Class.forName(spec.workerClassName, true, context.getClassLoader());
            WorkerParameters params = new WorkerParameters(job.request.getId(), spec.e,
                    Collections.singleton(spec.workerClassName), job.runAttemptCount);
            ListenableWorker worker = (ListenableWorker) workerClass
                    .getConstructor(Context.class, WorkerParameters.class).newInstance(context, params);
            // The worker runs on the thread that called runDue or runAll, and this call blocks
            // until its future completes, whereas WorkManager hands work to its own executors and
            // enqueue calls return at once.
            result = worker.startWork().get();
        } catch (ExecutionException e) {
            Log.e(TAG, "Work " + name + " failed", e.getCause());
            result = ListenableWorker.Result.failure();
        } catch (Exception e) {
            Log.e(TAG, "Could not run work " + name, e);
            result = ListenableWorker.Result.failure();
        }
        synchronized (this) {
            List<Job> chain = chains.get(name);
            if (chain == null || chain.isEmpty() || chain.get(0) != job) {
                return;
            }
            long now = System.currentTimeMillis();
            if (result instanceof ListenableWorker.Result.Retry) {
                job.runAttemptCount++;
                job.runAt = now + backoff(spec, job.runAttemptCount);
            } else if (job.periodic) {
                job.runAttemptCount = 0;
                job.runAt = now + spec.intervalDuration;
            } else if (result instanceof ListenableWorker.Result.Failure) {
                // work appended behind a failed request fails with it
                chains.remove(name);
            } else {
                chain.remove(0);
                if (chain.isEmpty()) {
                    chains.remove(name);
                }
            }
        }
    }

    private static long backoff(WorkSpec spec, int attempt) {
        long delay = spec.backoffPolicy == BackoffPolicy.LINEAR
                ? spec.backoffDelayDuration * attempt
                : (long) (spec.backoffDelayDuration * Math.pow(2, attempt - 1));
        return Math.min(delay, MAX_BACKOFF_MILLIS);
    }
}
