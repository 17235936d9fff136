/*
 * Keeps the two arguments and changed flags of one composable call. When invoked, it casts the
 * arguments back and calls the same DeviceScreens function again with the composer it is given.
 * Any kind other than 3 falls to GroupLinks, so there the second argument must be a w4.a_2 or the
 * cast throws.
 */
package bindings;

import app.home.ServerGroup;
import app.vpn.VpnState;
import app.vpn.ui.DeviceScreens;

/**
 * Restart block of a two-argument composable: kind 3 redraws DeviceScreens.ConnectionStatusText,
 * kind 4 DeviceScreens.GroupLinks, with the original changed flags and bit 0 forced.
 */
public final class PairRestart implements w4.e_2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public PairRestart(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object k(Object composerObject, Object changedObject) {
        F.p_2 composer = (F.p_2) composerObject;
        ((Integer) changedObject).intValue();
        // The passed int is unboxed but unused. The flags come from the stored changed with bit 0
        // set, so changed 6 goes to b0 as 7.
        int flags = F.d_2.b0(this.changed | 1);
        switch (this.kind) {
            case 3:
                DeviceScreens.ConnectionStatusText((VpnState) this.first, (String) this.second, composer, flags);
                break;
            default:
                DeviceScreens.GroupLinks((ServerGroup) this.first, (w4.a_2) this.second, composer, flags);
                break;
        }
        return j4.A_2.a;
    }
}
