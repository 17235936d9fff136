/*
 * Shared function object that pairs the backend VpnState with the network id string. TripleFactory
 * wraps this Pair and OverlayStateBuilder unpacks it.
 */
package app.home;

import app.vpn.VpnState;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function3;

public final class PairFactory extends x4.a_2 implements Function3, w4.f_2 {

    @Override
    public final Object i(Object p1, Object p2, Object p3) {
        // i forwards its three arguments to invoke, so both entry points return the same Pair.
        return invoke(p1, p2, p3);
    }
    public static final PairFactory INSTANCE = new PairFactory(3, Pair.class, "<init>(Ljava/lang/Object;Ljava/lang/Object;)V");

    @Override
    public final Object invoke(Object backend, Object networkId, Object continuation) {
        List retryDelays = HomeViewModel.RETRY_DELAYS;
        // The continuation argument is ignored and the call never suspends.
        return new Pair((VpnState) backend, (String) networkId);
    }

    public PairFactory(int arity, Class owner, String signature) {
        super(arity, owner, signature);
    }
}
