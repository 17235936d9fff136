/*
 * Suspend block bound to a HomeViewModel whose body only calls onResume on it and returns the unit
 * value.
 */
package app.sync;

import app.home.HomeViewModel;

public final class ClearSuspend extends p4.i_2 implements w4.e_2 {

    public final HomeViewModel owner;

    public ClearSuspend(HomeViewModel homeViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = homeViewModel;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // k builds a fresh copy for the given continuation through m and runs that copy's body at
        // once with unit as the resumed value, so this call does not run the instance it is
        // invoked on.
        ClearSuspend clearSuspend = (ClearSuspend) m((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = j4.A_2.a;
        clearSuspend.p(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation m(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ClearSuspend(this.owner, continuation);
    }

    @Override
    public final Object p(Object obj) {
        j4.a_2.e(obj);
        this.owner.onResume();
        return j4.A_2.a;
    }
}
