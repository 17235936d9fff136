/*
 * Coroutine body that logs how many banks are installed out of the full bank list, reading both
 * lists from two Compose states when it runs. The constructor stores the states, create copies
 * them into a fresh instance bound to a new continuation, and invoke builds that copy and runs its
 * body with Unit as input.
 */
package app.payment;

import androidx.compose.runtime.MutableState;
import app.coroutines.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.log.Log2;
import app.result.Failure;
import app.result.UnitValue;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.List;

public final class BankCountLogger extends SuspendLambda implements Function2, w4.e_2 {

    @Override
    public final Object k(Object p1, Object p2) {
        return invoke(p1, p2);
    }
    public final MutableState allBanks, banks;

    /**
     * The first state becomes banks and the second allBanks; create passes them back in the same
     * order, so the roles never swap.
     */
    public BankCountLogger(MutableState state1, MutableState state2, Continuation continuation) {
        super(2, continuation);
        this.banks = state1;
        this.allBanks = state2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each launch runs on a fresh copy, and the body's result is dropped: invoke returns Unit
        // whenever the body does not throw.
        BankCountLogger bc = (BankCountLogger) create((CoroutineScope) obj, (Continuation) obj2);
        final kotlin.Unit lbl = UnitValue.INSTANCE;
        bc.invokeSuspend(lbl);
        return lbl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BankCountLogger(this.banks, this.allBanks, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
    int count;
        Failure.throwOnFailure(obj);
        List banks = (List)this.banks.getValue();
        // Nothing is logged while the installed list is still null. A null full list counts as 0,
        // so 3 installed banks with an unset full list log "3 из 0".
        if (banks != null) {
            File logFile = Log2.logFile;
            count = banks.size();
            List allBanks = (List)this.allBanks.getValue();
            Log2.info("CrazyPay", "СБП: шторка банков, установлено " + count + " из " + (allBanks != null ? allBanks.size() : 0));
        }

        return UnitValue.INSTANCE;
    }
}
