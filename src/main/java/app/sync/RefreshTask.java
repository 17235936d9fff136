/*
 * A coroutine body that calls VpnManager.refresh once and completes with Unit. invoke builds a
 * fresh copy through create, runs its body at once and returns Unit itself.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import app.coroutines.SuspensionPoint;
import kotlin.jvm.functions.Function2;
import app.runtime.ResultUtils;
import app.runtime.UnitValue;
import app.vpn.VpnManager;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshTask extends SuspensionPoint implements Function2, w4.e_2 {

    @Override
    public final Object k(Object p1, Object p2) {
        return invoke(p1, p2);
    }
    public final VpnManager vpnManager;

    public RefreshTask(VpnManager vpnManager, Continuation continuation) {
        super(2, continuation);
        this.vpnManager = vpnManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshTask refreshTask = (RefreshTask) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unitValue = UnitValue.INSTANCE;
        refreshTask.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the manager is carried over, and the scope argument is dropped because the body
        // never needs it.
        return new RefreshTask(this.vpnManager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, so refresh is not called.
        ResultUtils.throwOnFailure(obj);
        this.vpnManager.refresh();
        return UnitValue.INSTANCE;
    }
}
