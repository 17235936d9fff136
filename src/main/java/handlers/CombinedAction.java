package handlers;

import app.home.HomeViewModel;

/**
 * Two callbacks of the VPN screen in one class. Built from a view model (kind 15) it is "not my
 * account": the account notice is dismissed, then the account action runs. Built from a dismiss
 * callback and onOpenSection it is the Telegram fallback of the trial dialog: the dialog is
 * dismissed and the Telegram section opened.
 */
public final class CombinedAction implements w4.a_2 {
    public final int kind;
    public final HomeViewModel viewModel;
    public final w4.a_2 action;
    public final w4.c_2 onOpenSection;

    public CombinedAction(HomeViewModel viewModel, int kind, w4.a_2 action) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.action = action;
        this.onOpenSection = null;
    }

    public CombinedAction(w4.a_2 onDismiss, w4.c_2 onOpenSection) {
        this.kind = 0;
        this.viewModel = null;
        this.action = onDismiss;
        this.onOpenSection = onOpenSection;
    }

    @Override
    public final Object b() {
        if (this.viewModel != null) {
            this.viewModel.selectedItem.setValue(null);
            this.action.b();
        } else {
            this.action.b();
            this.onOpenSection.l("telegram");
        }
        return j4.A_2.a;
    }
}
