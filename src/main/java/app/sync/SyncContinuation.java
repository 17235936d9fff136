/*
 * Continuation frame for PushTokenHolder.syncToken that saves the resumed value, marks itself
 * resumed through the sign bit of flags and calls syncToken again with itself.
 */
package app.sync;

import push.PushTokenHolder;

public final class SyncContinuation extends p4.c_2 {

    public PushTokenHolder machine;
    public Object result;
    public int flags;
    public final PushTokenHolder owner;

    public SyncContinuation(PushTokenHolder pushTokenHolder, p4.c_2 completion) {
        super(completion);
        this.owner = pushTokenHolder;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.syncToken(this);
    }
}
