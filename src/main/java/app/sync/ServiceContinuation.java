/*
 * Keeps AppRepository.handle's suspended state plus a saved repository. On resume it stores the
 * result, sets the top bit of label and calls handle(this).
 */
package app.sync;

public final class ServiceContinuation extends p4.c_2 {
    public final AppRepository owner;
    public Object result; public int label;
    public AppRepository state;
    public ServiceContinuation(AppRepository owner, p4.c_2 completion) { super(completion); this.owner = owner; }
    @Override public Object p(Object result) { this.result = result; this.label |= Integer.MIN_VALUE; return this.owner.handle(this); }
}
