/*
 * Repeats a banner call: invoke() chooses DeviceScreens.NoticeBanner or DeviceScreens.TrialBanner
 * by variant and passes it label, onClick, the composer and the stored flags with the low bit ORed
 * in, then returns UnitValue.INSTANCE.
 */
package app.home;

import app.compose.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.units.UnitValue;
import app.vpn.ui.DeviceScreens;

/**
 * Recomposition lambda for either NoticeBanner or TrialBanner. Both receive the same label and
 * onClick.
 */
public final class HomeSectionComposable implements Function2, w4.e_2 {

    @Override
    public final Object k(Object p1, Object p2) {
        return invoke(p1, p2);
    }
    // 0 draws a notice banner, any other value a trial banner.
    public final int variant;
    public final String label;
    public final Function0 onClick;
    public final int $$changed;

    public HomeSectionComposable(String label, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.label = label;
        this.onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int variant = this.variant;
        F.p_2 composer = (F.p_2) $composer;
        ((Integer) $changed).intValue();
        switch (variant) {
            case 0:
                int updateChangedFlags = ComposeUtils.updateChangedFlags(this.$$changed | 1);
                // onClick must implement w4.a_2 for this cast to succeed, and the same rule holds
                // in the trial branch.
                DeviceScreens.NoticeBanner(this.label, (w4.a_2) this.onClick, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            default:
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.$$changed | 1);
                DeviceScreens.TrialBanner(this.label, (w4.a_2) this.onClick, composer, updateChangedFlags2);
                return UnitValue.INSTANCE;
        }
    }
}
