/*
 * Resumption frame for HomeRepository.fetchPairedDeviceName. On resume it records the result, sets
 * the top bit of label and calls that method again, with null for both leading arguments and
 * itself last.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final HomeRepository repository;

    public RefreshContinuation(HomeRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchPairedDeviceName(null, null, this);
    }
}
