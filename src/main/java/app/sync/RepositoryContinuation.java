/*
 * Continuation for HomeRepository.buildReplaceMessage. On resume it stores the value in input,
 * sets the sign bit of labelBits, and calls buildReplaceMessage again with null for both leading
 * arguments and itself as the continuation.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public final HomeRepository repo;
    public int labelBits;
    public kotlin.Pair request;
    public HomeRepository owner;
    public String token;
    public Object input;

    public RepositoryContinuation(HomeRepository repo, ContinuationImpl continuation) {
        super(continuation);
        this.repo = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repo.buildReplaceMessage(null, null, this);
    }
}
