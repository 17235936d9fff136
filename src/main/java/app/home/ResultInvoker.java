/*
 * Two-argument composer callback that re-invokes one of two composables with a stored block and
 * flags. Kind 0 calls SettingsEffects.Prompt, any other kind calls DeviceScreens.CloseButton, and
 * both return Unit.
 */
package app.home;

import app.vpn.ui.DeviceScreens;
import app.vpn.ui.SettingsEffects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResultInvoker implements Function2, w4.e_2 {

    @Override
    public final Object k(Object p1, Object p2) {
        // k forwards to invoke, so both entry points behave the same.
        return invoke(p1, p2);
    }
    public final int kind;
    public final w4.a_2 block;
    public final int flags;

    public ResultInvoker(int flags, int kind, w4.a_2 block) {
        this.kind = kind;
        this.block = block;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        F.p_2 currentComposer = (F.p_2) composer;
        ((Integer) changed).intValue();
        switch (this.kind) {
            case 0:
                // The stored flags are ORed with 1 before being passed on, so the lowest bit is
                // set on every call whatever was stored.
                SettingsEffects.Prompt(this.block, currentComposer, F.d_2.b0(this.flags | 1));
                return Unit.INSTANCE;
            default:
                DeviceScreens.CloseButton(this.block, currentComposer, F.d_2.b0(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
