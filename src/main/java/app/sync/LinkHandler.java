/*
 * One-argument callback selected by kind that acts on a MainActivity and a shared pending state.
 * Kind 0 takes a link string and either opens it with an ACTION_VIEW intent or sets the pending
 * state to true. Other kinds take a boolean, clear the pending state and pass the boolean to the
 * app container's setGuestHome.
 */
package app.sync;

import android.content.Intent;
import android.net.Uri;

import java.util.Set;

import space.galberix.android.MainActivity;

public final class LinkHandler implements w4.c_2 {

    public final int kind;
    public final MainActivity activity;
    public final F.c0_2 pending;

    public LinkHandler(MainActivity mainActivity, F.c0_2 pendingState, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
        this.pending = pendingState;
    }

    @Override
    public final Object l(Object obj) {
        kotlin.Unit unit = j4.A_2.a;
        MainActivity mainActivity = this.activity;
        F.c0_2 pendingState = this.pending;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Set set = MainActivity.handledLoginTokens;
                x4.k_2.e(str, "link");
                // Web links open in the browser; anything else is handled in-app.
                if (F4.w_2.n(str, "https://", false)) {
                    try {
                        mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                    } catch (Throwable e) {
                        j4.a_2.b(e);
                    }
                } else {
                    pendingState.setValue(Boolean.TRUE);
                }
                return unit;
            default:
                boolean enabled = ((Boolean) obj).booleanValue();
                // The pending state is cleared before setGuestHome runs.
                CabinetScreenKt.setBooleanState(pendingState, false);
                Set set2 = MainActivity.handledLoginTokens;
                mainActivity.getAppContainer().setGuestHome(enabled);
                return unit;
        }
    }
}
