/*
 * Callback whose a() undoes a registration chosen by mode. target is the object something was
 * registered on, and arg is what was registered. Most modes remove an observer, listener or
 * callback. Three modes differ: mode 8 adds arg to target.c instead, mode 5 detaches only once a
 * shared count reaches zero, and mode 10 cancels a pending press.
 */
package app.payment;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;

import q.l0_2;

import w.E0_2;

public final class DisposeAction implements F.I_2 {
    public final int mode;
    public final Object target;
    public final Object arg;

    public DisposeAction(Object target, int mode, Object arg) {
        this.mode = mode;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void a() {
        switch (this.mode) {
            case 0:
                ((androidx.lifecycle.Lifecycle) this.target).removeObserver((androidx.lifecycle.LifecycleObserver) this.arg);
                break;
            case 1:
                ((l.K_2) this.target).a.n((l.H_2) this.arg);
                break;
            case 2:
                ((l.i0_2) this.target).j.remove((l.i0_2) this.arg);
                break;
            case 3:
                l.i0_2 observerRegistry = (l.i0_2) this.target;
                // The state may be null, in which case nothing is removed. Otherwise its h value
                // is what gets removed from the registry's i.
                l.c0_2 observerState = (l.c0_2) ((l.d0_2) this.arg).b.getValue();
                if (observerState != null) {
                    l.f0_2 key = observerState.h;
                    observerRegistry.i.remove(key);
                    break;
                }
                break;
            case 4:
                ((l.i0_2) this.target).i.remove((l.f0_2) this.arg);
                break;
            case 5:
                l0_2 resourceCache = (l0_2) this.target;
                // The count is lowered and stored first. Only the disposal that brings it to 0
                // clears the view through the a1 helpers and removes listener u. For example, a
                // count of 2 drops to 1 and nothing else happens.
                int refCount = resourceCache.t - 1;
                resourceCache.t = refCount;
                if (refCount == 0) {
                    View view = (View) this.arg;
                    a1.j_2.b(view, null);
                    a1.o_2.b(view, null);
                    view.removeOnAttachStateChangeListener(resourceCache.u);
                    break;
                }
                break;
            case 6:
                ((Context) this.target).getApplicationContext().unregisterComponentCallbacks((r0.M_2) this.arg);
                break;
            case 7:
                ((Context) this.target).getApplicationContext().unregisterComponentCallbacks((r0.N_2) this.arg);
                break;
            case 8:
                ((app.auth.H_2) this.target).c.add(this.arg);
                break;
            case 9:
                ((androidx.lifecycle.LifecycleOwner) this.target).getLifecycle().removeObserver((b.g_2) this.arg);
                break;
            case 10:
                F.c0_2 state = (F.c0_2) this.target;
                // The Cancel wraps the same Press that was stored. The state is cleared even when
                // the interaction source is null, and the result of tryEmit is not checked.
                PressInteraction.Press registration = (PressInteraction.Press) state.getValue();
                if (registration != null) {
                    PressInteraction.Cancel activeRegistration = new PressInteraction.Cancel(registration);
                    MutableInteractionSource registrationListener = (MutableInteractionSource) this.arg;
                    if (registrationListener != null) {
                        registrationListener.tryEmit(activeRegistration);
                    }
                    state.setValue(null);
                    break;
                }
                break;
            default:
                ((E0_2) this.target).d.remove((w4.c_2) this.arg);
                break;
        }
    }
}
