/*
 * Continuation frame for LinkStatsReporter.sendPending that stores the resumed value and re-enters
 * that method with itself. It has fields for a data value and a Mutex.
 */
package app.sync;

public final class DownloadContinuation extends p4.c_2 {

    public final LinkStatsReporter owner;
    public Object data;
    public kotlinx.coroutines.sync.Mutex cont;
    public Object result;
    public int flags;

    public DownloadContinuation(LinkStatsReporter linkStatsReporter, p4.c_2 completion) {
        super(completion);
        this.owner = linkStatsReporter;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed before sendPending is entered again.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.sendPending(this);
    }
}
