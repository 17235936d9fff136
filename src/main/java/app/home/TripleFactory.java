/*
 * Shared function object that bundles the backend and network Pair, the server group list and the
 * LinkDialogState into a Triple, in the order OverlayStateBuilder reads them back.
 */
package app.home;

import java.util.List;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function4;

public final class TripleFactory extends x4.a_2 implements Function4, w4.g_2 {

    @Override
    public final Object g(Object p1, Object p2, Object p3, Object p4) {
        // g forwards its four arguments to invoke unchanged.
        return invoke(p1, p2, p3, p4);
    }
    public static final TripleFactory INSTANCE = new TripleFactory(4, Triple.class, "<init>(Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;)V");

    @Override
    public final Object invoke(Object pair, Object servers, Object dialog, Object continuation) {
        List retryDelays = HomeViewModel.RETRY_DELAYS;
        // The casts enforce the slot types, so a wrongly typed upstream value fails here with
        // ClassCastException rather than later in OverlayStateBuilder.
        return new Triple((Pair) pair, (List) servers, (LinkDialogState) dialog);
    }

    public TripleFactory(int arity, Class owner, String signature) {
        super(arity, owner, signature);
    }
}
