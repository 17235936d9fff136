/*
 * Continuation frame for SubscriptionHosts.isHostSubscribed, with fields for a tag and a
 * SubscriptionHosts reference.
 */
package app.sync;

public final class LoadContinuation extends p4.c_2 {

    public final SubscriptionHosts owner;
    public Object result;
    public int flags;
    public String tag;
    public SubscriptionHosts machine;

    public LoadContinuation(SubscriptionHosts subscriptionHosts, p4.c_2 completion) {
        super(completion);
        this.owner = subscriptionHosts;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Marks the call as resumed before re-entering the suspend function.
        this.flags |= Integer.MIN_VALUE;
        // Null is passed as the first argument on re-entry, so apart from that null everything
        // reaches the method through this frame.
        return this.owner.isHostSubscribed(null, this);
    }
}
