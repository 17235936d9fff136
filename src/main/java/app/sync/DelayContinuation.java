/*
 * Resumption frame for HomeRepository.getSbpExpiryNotice. On resume it records the result, sets
 * the top bit of label and calls that method again, with 0 as the first argument and itself as the
 * continuation.
 */
package app.sync;

import java.time.Duration;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {

    public Object savedObject;

    public Duration savedDuration;

    public int savedInt;

    public Object result;

    public int label;

    public final HomeRepository repository;

    public DelayContinuation(HomeRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getSbpExpiryNotice(0, this);
    }
}
