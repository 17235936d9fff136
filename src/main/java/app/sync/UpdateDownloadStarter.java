/*
 * Restarts the update download. It cancels the manager's current update job, if there is one,
 * launches an UpdateDownloadTask for the given release on the manager's scope and records the new
 * job.
 */
package app.sync;

import space.galberix.android.ReleaseInfo;

/** Cancels the running update job and launches a new one for {@code info}. */
public final class UpdateDownloadStarter extends p4.i_2 implements w4.e_2 {
    public final UpdateManager owner; public final ReleaseInfo info;
    public UpdateDownloadStarter(UpdateManager owner, ReleaseInfo info, kotlin.coroutines.Continuation completion) { super(2, completion); this.owner = owner; this.info = info; }
    @Override public Object k(Object scope, Object completion) { UpdateDownloadStarter starter = (UpdateDownloadStarter) m((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion); starter.p(j4.A_2.a); return j4.A_2.a; }
    @Override public kotlin.coroutines.Continuation m(Object value, kotlin.coroutines.Continuation completion) { return new UpdateDownloadStarter(this.owner, this.info, completion); }
    @Override public Object p(Object result) {
        j4.a_2.e(result); ReleaseInfo info = this.info; UpdateManager owner = this.owner;
        kotlinx.coroutines.Job pendingJob = owner.updateJob;
        // Cancelling first makes a repeated request replace the earlier download rather than add
        // to it, though cancel does not wait for the old job to end.
        if (pendingJob != null) pendingJob.cancel(null);
        kotlinx.coroutines.Job launched = I4.D_2.v(owner.scope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> new UpdateDownloadTask(owner, info).invoke((kotlin.coroutines.Continuation) cont), 3);
        // Storing the job lets the next call cancel it.
        owner.updateJob = launched;
        return j4.A_2.a;
    }
}
