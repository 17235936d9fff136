/*
 * Continuation frame for LinkStatsWorker.doWork that holds the resumed value and a worker
 * reference. It sets the sign bit of flags to mark resumption and then enters doWork again with
 * itself.
 */
package app.sync;

import space.galberix.android.LinkStatsWorker;

public final class StatsContinuation extends p4.c_2 {

    public final LinkStatsWorker owner;
    public Object result;
    public int flags;
    public LinkStatsWorker cachedWorker;

    public StatsContinuation(LinkStatsWorker linkStatsWorker, p4.c_2 completion) {
        super(completion);
        this.owner = linkStatsWorker;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.doWork(this);
    }
}
