/*
 * Continuation frame for LinkStatsReporter.flushQueue that stores the resumed value, marks itself
 * resumed through the sign bit of flags and enters flushQueue again with itself. It carries a list
 * and a reporter in fields.
 */
package app.sync;

import java.util.List;

public final class ListContinuation extends p4.c_2 {

    public final LinkStatsReporter owner;
    public Object result;
    public int flags;
    public List items;
    public LinkStatsReporter machine;

    public ListContinuation(LinkStatsReporter linkStatsReporter, p4.c_2 completion) {
        super(completion);
        this.owner = linkStatsReporter;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.flushQueue(this);
    }
}
