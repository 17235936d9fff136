/*
 * Suspension frame for SupportRepository.fetchMessages that keeps the repository, an index, the
 * result and the label across suspension. On resume it stores the value, sets the label's sign bit
 * and re-enters fetchMessages with this frame.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchMessagesContinuation extends ContinuationImpl {
    public SupportRepository repository;
    public int index;
    public Object result;
    public int label;
    public final SupportRepository owner;
    public FetchMessagesContinuation(SupportRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchMessages(this);
    }
}
