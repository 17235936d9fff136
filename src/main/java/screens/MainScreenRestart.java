package screens;

import app.home.HomeViewModel;
import app.vpn.ui.VpnScreens;

/**
 * Restart block of VpnScreens.MainScreen (kind 0): redraws it with the captured arguments and the
 * original changed flags, bit 0 forced.
 */
public final class MainScreenRestart implements w4.e_2 {
    public final HomeViewModel viewModel;
    public final w4.a_2 onOpenSettings;
    public final String badge;
    public final int changed;
    public final int kind;

    public MainScreenRestart(HomeViewModel viewModel, w4.a_2 onOpenSettings, String badge, int changed, int kind) {
        this.viewModel = viewModel;
        this.onOpenSettings = onOpenSettings;
        this.badge = badge;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object k(Object composerObject, Object changedObject) {
        F.p_2 composer = (F.p_2) composerObject;
        ((Integer) changedObject).intValue();
        VpnScreens.MainScreen(this.viewModel, this.onOpenSettings, this.badge, composer, F.d_2.b0(this.changed | 1));
        return j4.A_2.a;
    }
}
