/*
 * Holds the saved state of a suspended call to a on an A.M_2 target. On resume it records the
 * result, sets the sign bit of label and calls target.a(this) again.
 */
package app.vpn;

public final class StepContinuation extends p4.c_2 {
    public A.M_2 savedTarget;
    public Object result;
    public int label;
    public final A.M_2 target;

    public StepContinuation(final A.M_2 target, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return (this.target).a(this);
    }
}
