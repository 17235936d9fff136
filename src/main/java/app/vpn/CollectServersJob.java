/*
 * Coroutine body that reads the list of LinkProfile values held in the StateFlow found in field c
 * of the scope object, and passes each one to VpnManager.handleProfile. k builds a fresh job for
 * the given continuation through m, runs it and returns Unit.
 */
package app.vpn;

public final class CollectServersJob extends p4.i_2 implements w4.e_2 {
    public final VpnManager service;

    public final O3.y_2 scope;

    public CollectServersJob(O3.y_2 scope, VpnManager service, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.service = service;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        CollectServersJob job = (CollectServersJob) m((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = j4.A_2.a;
        // The value returned by p is dropped, and k returns Unit either way.
        job.p(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation m(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CollectServersJob(scope, service, continuation);
    }

    @Override
    public final Object p(Object obj) {
        j4.a_2.e(obj);
        // The flow value is read once, so profiles that appear while the loop runs wait for a
        // later run.
        for (LinkProfile profile : (Iterable<LinkProfile>) ((kotlinx.coroutines.flow.StateFlow) scope.c).getValue()) {
            service.handleProfile(profile);
        }
        return j4.A_2.a;
    }
}
