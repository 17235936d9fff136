/*
 * Keeps UpdateManager.fetchUpdate's suspended state, with a saved manager and ReleaseInfo. On
 * resume it stores the result, sets the top bit of label and calls fetchUpdate(null, this).
 */
package app.sync;

import space.galberix.android.ReleaseInfo;

public final class ReleaseInfoContinuation extends p4.c_2 {
    public final UpdateManager owner;
    public Object result; public int label;
    public UpdateManager host;
    public ReleaseInfo info;
    public ReleaseInfoContinuation(UpdateManager owner, p4.c_2 completion) { super(completion); this.owner = owner; }
    @Override public Object p(Object result) { this.result = result; this.label |= Integer.MIN_VALUE; return this.owner.fetchUpdate(null, this); }
}
