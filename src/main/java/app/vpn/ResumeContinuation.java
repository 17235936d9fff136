/*
 * Holds the saved state of a suspended MappingCollector.emit call. On resume it records the
 * result, sets the sign bit of label and calls emit(null, this) on the same collector.
 */
package app.vpn;

import app.sync.MappingCollector;

public final class ResumeContinuation extends p4.c_2 {
    public int label;
    public Object result;
    public final MappingCollector target;

    public ResumeContinuation(final MappingCollector target, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return (this.target).emit(null, this);
    }
}
