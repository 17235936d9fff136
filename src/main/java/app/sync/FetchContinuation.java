/*
 * Keeps MappingCollector.emit's suspended state. On resume it stores the result, sets the top bit
 * of label and calls emit(null, this).
 */
package app.sync;

public final class FetchContinuation extends p4.c_2 {
    public final MappingCollector owner;
    public Object result; public int label;
    public FetchContinuation(MappingCollector owner, kotlin.coroutines.Continuation completion) { super(completion); this.owner = owner; }
    @Override public Object p(Object result) { this.result = result; this.label |= Integer.MIN_VALUE; return this.owner.emit(null, this); }
}
