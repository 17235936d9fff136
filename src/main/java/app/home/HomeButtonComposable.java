/*
 * Repeats a DeviceScreens.RoundIconButton call with the stored label, onClick and expiresAt,
 * passes the composer through and returns UnitValue.INSTANCE; k() delegates to invoke().
 */
package app.home;

import app.compose.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.units.UnitValue;
import app.vpn.ui.DeviceScreens;

public final class HomeButtonComposable implements Function2, w4.e_2 {

    @Override
    public final Object k(Object p1, Object p2) {
        return invoke(p1, p2);
    }
    public final String label;
    public final Function0 onClick;
    public final long expiresAt;
    public final int $$changed;
    public final int $$changed1;

    public HomeButtonComposable(String label, Function0 onClick, long j, int i, int i2) {
        this.label = label;
        this.onClick = onClick;
        this.expiresAt = j;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        F.p_2 composer = (F.p_2) $composer;
        ((Integer) $changed).getClass();
        // The low bit is ORed into the stored flags before they go through updateChangedFlags,
        // while $$changed1 is passed on unchanged.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.$$changed | 1);
        // onClick must also implement w4.a_2 or this cast throws ClassCastException; the action
        // classes in this package implement both interfaces.
        DeviceScreens.RoundIconButton(this.label, (w4.a_2) this.onClick, this.expiresAt, composer, updateChangedFlags, this.$$changed1);
        return UnitValue.INSTANCE;
    }
}
