/*
 * Draws one of two composable bodies, picked by kind. Kind 0 fills a lazy-list item with a titled
 * logout card ("Log out", "Disconnect this TV from the account") that calls onLogout on click. Any
 * other kind shows LoadingIndicator in an AnimatedVisibility scope and uses the same field as its
 * modifier, so the type onLogout must have depends on kind.
 */
package app.device.ui;

import app.vpn.ui.LoadingIndicatorKt;
import app.vpn.ui.TvActionButton;

public final class LogoutLambda implements w4.f_2 {
    public final int kind;
    public final Object onLogout;

    public LogoutLambda(int kind, Object onLogout) {
        this.kind = kind;
        this.onLogout = onLogout;
    }

    @Override
    public final Object i(Object receiver, Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                F.p_2 composer = (F.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                x4.k_2.e(lazyItemScope, "$this$item");
                // Content is skipped through composer.Q() only when changed & 17 equals 16 and
                // composer.B() is true. For example, changed = 17 always draws.
                if ((changed & 17) != 16 || !composer.B()) {
                    TvActionButton.TitledCard("Выйти", "Отключить этот телевизор от аккаунта", null, (w4.a_2) this.onLogout, composer, 54, 4);
                } else {
                    composer.Q();
                }
                break;
            }
            default: {
                androidx.compose.animation.AnimatedVisibilityScope animatedVisibilityScope = (androidx.compose.animation.AnimatedVisibilityScope) receiver;
                F.p_2 composer = (F.p_2) composerObject;
                ((Number) changedObject).intValue();
                x4.k_2.e(animatedVisibilityScope, "$this$AnimatedVisibility");
                LoadingIndicatorKt.LoadingIndicator((R.o_2) this.onLogout, composer, 0);
                break;
            }
        }
        return j4.A_2.a;
    }
}
