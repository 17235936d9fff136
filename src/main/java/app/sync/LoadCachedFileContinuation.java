/*
 * Suspension frame for SupportRepository.loadCachedFile that keeps the repository, text, result
 * and label across suspension. On resume it sets the label's sign bit and calls loadCachedFile
 * with null and this frame.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCachedFileContinuation extends ContinuationImpl {
    public SupportRepository repository;
    public String text;
    public Object result;
    public int label;
    public final SupportRepository owner;
    public LoadCachedFileContinuation(SupportRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.loadCachedFile(null, this);
    }
}
