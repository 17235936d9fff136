/*
 * A no-argument callback whose behaviour is chosen by modeId. Mode 0 clears states and opens the
 * top-up result section in a CabinetWebController. Mode 1 clears four states and sets a boolean
 * state to true. Any other mode runs a callback and then launches a StartupResultCoroutine in the
 * given scope.
 */
package app.sync;

import android.content.Context;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.home.StartupResultCoroutine;
import app.payment.CabinetWebController;
import app.runtime.UnitValue;
import app.vpn.dns.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

public final class BalanceTopUpAction implements Function0, w4.a_2 {

    @Override
    public final Object b() {
        return invoke();
    }
    public final int modeId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * This constructor always selects mode 1, and all five slots hold MutableState.
     */
    public BalanceTopUpAction(MutableState first, MutableState second, MutableState third, MutableState fourth, MutableState fifth) {
        this.modeId = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * The first parameter fills fifth, so callers must order the arguments to match the casts of
     * the mode they pick.
     */
    public BalanceTopUpAction(Object fifth, Object first, Object second, Object third, Object fourth, int modeId) {
        this.modeId = modeId;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (modeId) {
            case 0: {
                ((MutableState) first).setValue(null);
                String value = (String) ((MutableState) second).getValue();
                // Example: a stored method "card" opens "/balance/top-up/result?method=card", and
                // null opens the bare path.
                String query = value != null ? "?method=".concat(value) : "";
                ((CabinetWebController) fifth).openSection("/balance/top-up/result".concat(query), true);
                ((MutableState) third).setValue(EmptyList.INSTANCE);
                ((MutableState) fourth).setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            }
            case 1: {
                ((MutableState) first).setValue(null);
                ((MutableState) second).setValue(null);
                ((MutableState) third).setValue(EmptyList.INSTANCE);
                ((MutableState) fourth).setValue(null);
                // The fourth state is cleared to null here, while mode 0 sets its fourth state to
                // false.
                CabinetScreenKt.setBooleanState((MutableState) fifth, true);
                return UnitValue.INSTANCE;
            }
            default: {
                ((Function0) fifth).invoke();
                // The callback in fifth runs before the launch. The coroutine gets the Context
                // from second and the two Function1 callbacks from third and fourth.
                CoroutineLauncher.launch((CoroutineScope) first, null, null, (kotlin.jvm.functions.Function2) (scope, cont) -> new StartupResultCoroutine((Context) second, (Function1) third, (Function1) fourth).run((kotlin.coroutines.Continuation) cont), 3);
                return UnitValue.INSTANCE;
            }
        }
    }
}
