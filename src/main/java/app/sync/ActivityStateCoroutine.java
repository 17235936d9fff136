/*
 * Coroutine body, run in a CoroutineScope, that asks MainActivity to show its background prompt
 * when the shared VPN state holds a ConnectedState. create copies the activity and state into a
 * fresh instance for each launch. invoke builds one and runs it at once, and k forwards to invoke.
 * The state is read once when the body runs, so a later switch to connected does not prompt from
 * this run.
 */
package app.sync;

import java.util.Set;

import app.vpn.ConnectedState;
import app.vpn.VpnState;
import kotlinx.coroutines.CoroutineScope;
import base.Failure;
import base.UnitValue;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import space.galberix.android.MainActivity;

public final class ActivityStateCoroutine extends SuspendLambda implements Function2, w4.e_2 {

    @Override
    public final Object k(Object p1, Object p2) {
        return invoke(p1, p2);
    }
    public final MainActivity activity;
    public final MutableState state;

    public ActivityStateCoroutine(MainActivity activity, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ActivityStateCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActivityStateCoroutine(this.activity, this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resume value carries a failure. Any state other than connected returns
        // unit with no effect.
        Failure.throwOnFailure(result);
        if ((VpnState) this.state.getValue() instanceof ConnectedState) {
            Set set = MainActivity.handledLoginTokens;
            this.activity.maybeShowBackgroundPrompt(false);
        }
        return UnitValue.INSTANCE;
    }
}
