/*
 * Continuation for HomeRepository.buildDeviceLimitState. invokeSuspend records the resumed value
 * in input, sets the sign bit of labelBits, and re-enters buildDeviceLimitState on repo with a
 * null first argument and itself. owner and status are fields the repository can read and write.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import space.galberix.core.api.SubscriptionStatusResponse;

public final class SubscriptionStatusContinuation extends ContinuationImpl {
    public final HomeRepository repo;
    public int labelBits;
    public HomeRepository owner;
    public Object input;
    public SubscriptionStatusResponse status;

    public SubscriptionStatusContinuation(HomeRepository repo, ContinuationImpl continuation) {
        super(continuation);
        this.repo = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repo.buildDeviceLimitState(null, this);
    }
}
