/*
 * Lifecycle observer whose behaviour is chosen by kind, with three untyped slots whose meaning
 * depends on it. Kind 0 watches a running flag: ON_STOP while running sets a pending flag, and the
 * next ON_RESUME while still running clears that flag and calls the stored callback. Any other
 * kind treats second as a holder for a SetupSession: ON_START fills it by applying third to first,
 * and ON_STOP closes and clears it.
 */
package app.payment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.setup.SetupEvent;
import app.setup.SetupSession;
import app.vpn.setup.StateHolder;

public final class LifecycleEventHandler implements LifecycleEventObserver {
    /**
     * 0 selects the resume-callback behaviour; any other value selects the session-holder
     * behaviour.
     */
    public final int kind;
    /**
     * For kind 0, first is the running flag, second the pending flag and third a state holding a
     * Function0. Otherwise, first is a SetupEvent, second a StateHolder and third the Function1
     * that builds the session.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public LifecycleEventHandler(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                // Marks the stop while active and runs the stored callback on the next resume
                int ordinal = event.ordinal();
                // Ordinal 2 is ON_RESUME in Lifecycle.Event. The pending flag is reset before the
                // callback runs, so it is already false even if the callback throws.
                if (ordinal == 2) {
                    final MutableState running = (MutableState)first;
                    if ((Boolean) running.getValue()) {
                        MutableState valve2 = (MutableState)second;
                        if ((Boolean) valve2.getValue()) {
                            MutableState state = (MutableState)third;
                            Function0 callback = (Function0)state.getValue();
                            valve2.setValue(Boolean.FALSE);
                            callback.invoke();
                        }
                    }
                }
                // Ordinal 4 is ON_STOP. If running is false, the pending flag is left unchanged.
                if (ordinal == 4) {
                    final MutableState running = (MutableState)first;
                    if ((Boolean) running.getValue()) {
                        MutableState valve2 = (MutableState)second;
                        // The flag is cleared on the next resume, when the callback runs.
                        valve2.setValue(Boolean.TRUE);
                    }
                }
                break;
            default:
                StateHolder stateHolder = (StateHolder)this.second;
                switch (event.ordinal()) {
                    // Ordinal 1 is ON_START: the value third returns for first replaces whatever
                    // the holder had.
                    case 1:
                        stateHolder.value = ((Function1)this.third).invoke((SetupEvent) first);
                        break;
                    // Ordinal 4 is ON_STOP: a present session is closed, then the holder is
                    // cleared so the next ON_START builds a new one. A null holder is just
                    // cleared.
                    case 4:
                        SetupSession setupSession = (SetupSession)stateHolder.value;
                        if (setupSession != null) {
                            setupSession.close();
                        }
                        stateHolder.value = null;
                        break;
                }
                break;
        }
    }
}
