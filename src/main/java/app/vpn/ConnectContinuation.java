/*
 * Holds the saved state of a suspended VpnManager.prepare call. The service is fixed at
 * construction, and the fields keep locals such as a Mutex, a BooleanRef and an ArrayList. Like
 * ConfigureContinuation, a resume calls prepare(null, false, this).
 */
package app.vpn;

import java.util.ArrayList;
import java.util.List;

public final class ConnectContinuation extends p4.c_2 {
    public Object firstValue;
    public List items;
    public kotlin.jvm.internal.Ref.BooleanRef counter;
    public ArrayList collected;
    public Object result;
    public int label;
    public final VpnManager service;
    public kotlinx.coroutines.sync.Mutex holder;
    public Object secondValue;
    public Object thirdValue;

    public ConnectContinuation(VpnManager service, p4.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.prepare(null, false, this);
    }
}
