/*
 * Keeps the suspended state of A0.s_2.j along with saved cache, key, owner and count fields. On
 * resume it stores the result, sets the top bit of label and calls j(owner, null, this).
 */
package app.sync;

public final class ValidateContinuation extends p4.c_2 {
    public final A0.s_2 owner;
    public Object result; public int label;
    public Object cache; public Object key; public A0.s_2 state; public int count;
    public ValidateContinuation(A0.s_2 owner, kotlin.coroutines.Continuation completion) { super(completion); this.owner = owner; }
    @Override public Object p(Object result) { this.result = result; this.label |= Integer.MIN_VALUE; return A0.s_2.j(this.owner, null, this); }
}
