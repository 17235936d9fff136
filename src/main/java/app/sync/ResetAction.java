/*
 * No-argument callback that calls onResume on its HomeViewModel and returns the unit value. Both
 * kinds run the same code, so kind has no effect.
 */
package app.sync;

import java.util.Set;

import app.home.HomeViewModel;
import space.galberix.android.MainActivity;

public final class ResetAction implements w4.a_2 {

    public final int kind;
    public final HomeViewModel owner;

    public ResetAction(HomeViewModel homeViewModel, int kind) {
        this.kind = kind;
        this.owner = homeViewModel;
    }

    @Override
    public final Object b() {
        kotlin.Unit unit = j4.A_2.a;
        HomeViewModel homeViewModel = this.owner;
        // Any kind value, including values other than 0, reaches onResume through the default
        // branch.
        switch (this.kind) {
            case 0:
                Set set = MainActivity.handledLoginTokens;
                homeViewModel.onResume();
                return unit;
            default:
                Set set2 = MainActivity.handledLoginTokens;
                homeViewModel.onResume();
                return unit;
        }
    }
}
