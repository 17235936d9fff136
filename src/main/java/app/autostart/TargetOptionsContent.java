/*
 * Supplies content lambdas for two places that show the same NotificationsRow: variant 0 expects a
 * FlowRowScope and any other variant a LazyItemScope. In the chip case each chip's selected flag
 * comes from testing row.delivery against "telegram", "app" or "both". Each chip's click handler
 * is NotificationsAction with variant 1, 2 or 3 in that order. Both branches skip drawing when the
 * flag test passes and B() returns true.
 */
package app.autostart;

import F.W_2;

import app.vpn.ui.NotificationSettings;
import androidx.compose.foundation.layout.FlowRowScope;
import app.vpn.ui.SettingsScreensKt;

/**
 * Composable body chosen by variant. 0 draws the three delivery chips for row. Any other value
 * draws the notifications section (NotificationSettings.show) for the same row.
 */
public final class TargetOptionsContent implements w4.f_2 {
    public final int variant;
    public final NotificationsRow row;

    /**
     * Arguments come as row, variant, the reverse of the field order; BotSettingsContent passes
     * (state, 0) to get the chips.
     */
    public TargetOptionsContent(NotificationsRow row, int variant) {
        this.variant = variant;
        this.row = row;
    }

    @Override
    public final Object i(Object arg0, Object arg1, Object arg2) {
        // Only 0 is matched explicitly; every other int, negative ones included, goes to the
        // default branch.
        switch (variant) {
            case 0:
                {
                    FlowRowScope flowRow = (FlowRowScope) arg0;
                    F.p_2 composer = (F.p_2) arg1;
                    int changedFlags = ((Number) arg2).intValue();
                    x4.k_2.e(flowRow, "$this$FlowRow");
                    // 0x11 keeps bits 0 and 4; skipping needs bit 4 set and bit 0 clear. So 16 or
                    // 18 can skip, while 17 never does.
                    if ((changedFlags & 0x11) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        NotificationsRow state = this.row;
                        boolean telegram = x4.k_2.a(state.delivery, "telegram");
                        composer.V(-1164304119);
                        boolean changed = composer.f(state);
                        Object rememberedValue = composer.L();
                        Object empty = F.l_2.a;
                        // The handler is rebuilt only when f(state) returns true or the stored
                        // value is the F.l_2.a sentinel; the same test repeats below for the app
                        // and both handlers.
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new NotificationsAction(state, 1);
                            composer.f0(rememberedValue);
                        }
                        w4.a_2 onTelegram = (w4.a_2) rememberedValue;
                        composer.p(false);
                        SettingsScreensKt.ChoiceChip("Telegram", telegram, onTelegram, composer, 6);
                        // delivery is read once into str and reused for the app and both checks.
                        String str = state.delivery;
                        boolean app = x4.k_2.a(str, "app");
                        composer.V(-1164300732);
                        boolean changed2 = composer.f(state);
                        Object rememberedValue2 = composer.L();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new NotificationsAction(state, 2);
                            composer.f0(rememberedValue2);
                        }
                        w4.a_2 onApp = (w4.a_2) rememberedValue2;
                        composer.p(false);
                        SettingsScreensKt.ChoiceChip("Приложение", app, onApp, composer, 6);
                        boolean both = x4.k_2.a(str, "both");
                        composer.V(-1164297691);
                        boolean changed3 = composer.f(state);
                        Object rememberedValue3 = composer.L();
                        if (changed3 || rememberedValue3 == empty) {
                            rememberedValue3 = new NotificationsAction(state, 3);
                            composer.f0(rememberedValue3);
                        }
                        w4.a_2 onBoth = (w4.a_2) rememberedValue3;
                        composer.p(false);
                        SettingsScreensKt.ChoiceChip("Оба", both, onBoth, composer, 6);
                    }
                    return j4.A_2.a;
                }
            default:
                {
                    // arg0 must be a LazyItemScope here, so a FlowRowScope passed with a nonzero
                    // variant fails this cast.
                    androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) arg0;
                    F.p_2 composer = (F.p_2) arg1;
                    int changedFlags = ((Number) arg2).intValue();
                    x4.k_2.e(item, "$this$item");
                    if ((changedFlags & 0x11) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        NotificationSettings.show(this.row, composer, 0);
                    }
                    return j4.A_2.a;
                }
        }
    }
}
