/*
 * Re-invokes SettingsSectionKt.SettingsSection with the captured settings, row content, update row
 * and two callbacks when called with a composer. Both kinds take the same path and differ only in
 * which switch branch runs.
 */
package app.device.ui;

import app.autostart.UpdateRow;
import app.vpn.VpnSettings;
import app.vpn.ui.SettingsSectionKt;

public final class SectionLambda implements w4.e_2 {
    public final VpnSettings navigator;
    public final w4.c_2 rowContent;
    public final UpdateRow params;
    public final w4.a_2 onConfirm;
    public final w4.a_2 onDismiss;
    public final int changedFlags;
    public final int kind;

    public SectionLambda(VpnSettings vpnSettings, w4.c_2 function1, UpdateRow updateRow, w4.a_2 function0, w4.a_2 function02, int i4, int i6) {
        this.kind = i6;
        this.navigator = vpnSettings;
        this.rowContent = function1;
        this.params = updateRow;
        this.onConfirm = function0;
        this.onDismiss = function02;
        this.changedFlags = i4;
    }

    @Override // w4.e_2
    public final Object k(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                F.p_2 composer = (F.p_2) obj;
                ((Integer) obj2).getClass();
                // The captured flags are OR-ed with 1 before being passed through b0, so 0 becomes
                // 1 and 6 becomes 7.
                int updatedFlags = F.d_2.b0(this.changedFlags | 1);
                SettingsSectionKt.SettingsSection(this.navigator, this.rowContent, this.params, this.onConfirm, this.onDismiss, composer, updatedFlags);
                return j4.A_2.a;
            default:
                F.p_2 composer2 = (F.p_2) obj;
                ((Integer) obj2).getClass();
                int updatedFlags2 = F.d_2.b0(this.changedFlags | 1);
                SettingsSectionKt.SettingsSection(this.navigator, this.rowContent, this.params, this.onConfirm, this.onDismiss, composer2, updatedFlags2);
                return j4.A_2.a;
        }
    }
}
