/*
 * Re-invokes one of two composables with captured arguments. With id 0 it calls AppRow.show for an
 * AppInfo, a flag and a one-argument callback. With any other id it calls
 * SettingsScreensKt.ChoiceChip for a label string, a flag and a no-argument action. The target and
 * block fields are cast according to id, so pairing an id with the wrong argument types throws
 * ClassCastException.
 */
package app.autostart;

import app.vpn.ui.AppRow;
import app.vpn.ui.SettingsScreensKt;

public final class ElementLambda implements w4.e_2 {
    public final int id;
    public final boolean flag;
    public final Object target;
    public final kotlin.Function block;
    public final int changed;

    /**
     * The argument order differs from the field order: i becomes changed and i2 becomes the
     * variant id.
     */
    public ElementLambda(Object obj, boolean z, kotlin.Function function, int i, int i2) {
        this.id = i2;
        this.target = obj;
        this.flag = z;
        this.block = function;
        this.changed = i;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        int intValue;
        switch (this.id) {
            case 0:
                // The changed bits get their lowest bit set before F.d_2.b0 processes them and the
                // result goes to the composable. The second argument is only cast to Integer; its
                // value is unused.
                intValue = F.d_2.b0(this.changed | 1);
                AppInfo appInfo = (AppInfo) this.target;
                boolean z = this.flag;
                w4.c_2 function1 = (w4.c_2) this.block;
                int i = intValue;
                ((Integer) obj2).intValue();
                AppRow.show(appInfo, z, function1, (F.p_2) obj, i);
                break;
            default:
                intValue = F.d_2.b0(this.changed | 1);
                String str = (String) this.target;
                boolean z2 = this.flag;
                w4.a_2 function0 = (w4.a_2) this.block;
                int i2 = intValue;
                ((Integer) obj2).intValue();
                SettingsScreensKt.ChoiceChip(str, z2, function0, (F.p_2) obj, i2);
                break;
        }
        return j4.A_2.a;
    }
}
