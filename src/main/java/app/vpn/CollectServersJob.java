package app.vpn;

/**
 * Coroutine body that passes each profile in the current list to VpnManager.handleProfile, in list
 * order.
 */
public final class CollectServersJob extends p4.i_2 implements w4.e_2 {
    public final VpnManager service;

    public final O3.y_2 scope;

    public CollectServersJob(O3.y_2 scope, VpnManager service, n4.c_2 continuation) {
        super(2, continuation);
        this.scope = scope;
        this.service = service;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        CollectServersJob job = (CollectServersJob) m((I4.A_2) obj, (n4.c_2) obj2);
        kotlin.Unit unit = j4.A_2.a;
        job.p(unit);
        return unit;
    }

    @Override
    public final n4.c_2 m(Object obj, n4.c_2 continuation) {
        return new CollectServersJob(scope, service, continuation);
    }

    @Override
    public final Object p(Object obj) {
        j4.a_2.e(obj);
        // The list value is read once when the loop starts.
        for (LinkProfile profile : (Iterable<LinkProfile>) ((L4.P_2) ((L4.A_2) scope.c).h).getValue()) {
            service.handleProfile(profile);
        }
        return j4.A_2.a;
    }
}
