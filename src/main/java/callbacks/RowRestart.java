package callbacks;

import app.home.ServerGroup;
import app.vpn.ui.DeviceScreens;

/**
 * Restart block of a three-argument row: kind 3 redraws DeviceScreens.AccountNotice, kind 4
 * DeviceScreens.GroupHeader, with the original changed flags and bit 0 forced.
 */
public final class RowRestart implements w4.e_2 {
    public final Object first;
    public final w4.a_2 second;
    public final w4.a_2 third;
    public final int changed;
    public final int kind;

    public RowRestart(Object first, w4.a_2 second, w4.a_2 third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object k(Object composerObject, Object changedObject) {
        F.p_2 composer = (F.p_2) composerObject;
        ((Integer) changedObject).intValue();
        int flags = F.d_2.b0(this.changed | 1);
        switch (this.kind) {
            case 3:
                DeviceScreens.AccountNotice((String) this.first, this.second, this.third, composer, flags);
                break;
            default:
                DeviceScreens.GroupHeader((ServerGroup) this.first, this.second, this.third, composer, flags);
                break;
        }
        return j4.A_2.a;
    }
}
