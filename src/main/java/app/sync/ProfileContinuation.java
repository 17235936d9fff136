/*
 * Keeps HomeRepository.loadHome's suspended state plus a saved repository. On resume it stores the
 * result, sets the top bit of label and calls loadHome(this).
 */
package app.sync;

public final class ProfileContinuation extends p4.c_2 {
    public final HomeRepository owner;
    public Object result; public int label;
    public HomeRepository state;
    public ProfileContinuation(HomeRepository owner, p4.c_2 completion) { super(completion); this.owner = owner; }
    @Override public Object p(Object result) { this.result = result; this.label |= Integer.MIN_VALUE; return this.owner.loadHome(this); }
}
