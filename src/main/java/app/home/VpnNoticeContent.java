/*
 * Renders one of two small Compose bodies, chosen by variant. The first is a lazy-list item that
 * either calls q.c_2.a or draws the given content inside a column. The second is a FlowRow with
 * two choice chips for the VPN routing mode. The content field is cast to N.b_2 in the item case
 * and to w4.c_2 in the chip case, so the caller must pair each variant with the matching kind of
 * function or the cast throws a ClassCastException.
 */
package app.home;

import F.n0;

import app.device.ui.NavigateAction;
import app.vpn.ui.SettingsScreensKt;
import androidx.compose.foundation.layout.FlowRowScope;

public final class VpnNoticeContent implements w4.f_2 {
    /**
     * 0 selects the lazy item body, and any other value selects the chip row.
     */
    public final int variant;

    public final kotlin.Function content;
    /**
     * Holds the constructor's compact argument. In variant 0 it picks the branch, and in the chip
     * row it picks which chip is selected.
     */
    public final boolean toggle;

    public VpnNoticeContent(boolean compact, kotlin.Function content, int variant) {
        this.variant = variant;
        this.toggle = compact;
        this.content = content;
    }

    @Override
    public final Object i(Object o, Object o1, Object o2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o;
                F.p_2 composer = (F.p_2) o1;
                int changed = ((Number) o2).intValue();
                x4.k_2.e(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    R.l_2 modifier = R.l_2.a;
                    // When toggle is set, content is never called, so nothing passed in is drawn.
                    if (this.toggle) {
                        composer.V(353388439);
                        q.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 1));
                    } else {
                        composer.V(353389583);
                        // Otherwise content is drawn inside a column whose modifier adds a padding
                        // value of 16, and content is called with the flag value 6.
                        R.o_2 modifier2 = androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 0.0F, 0.0F, 16, 7);
                        q.u_2 measurePolicy = q.s_2.a(q.k_2.c, R.b_2.t, composer, 0);
                        int compositeKeyHash = composer.P_3;
                        n0 localMap = composer.m();
                        R.o_2 modifier3 = R.a_2.d(composer, modifier2);
                        q0.l_2.e.getClass();
                        q0.j_2 factory = q0.k_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.i0();
                        }
                        F.d_2.Y(composer, measurePolicy, q0.k_2.f);
                        F.d_2.Y(composer, localMap, q0.k_2.e);
                        q0.i_2 setKeyHash = q0.k_2.g;
                        if (composer.O || !x4.k_2.a(composer.L(), compositeKeyHash)) {
                            g4.a_2.p(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                        }
                        F.d_2.Y(composer, modifier3, q0.k_2.d);
                        Integer changedFlags = 6;
                        ((N.b_2) this.content).k(composer, changedFlags);
                        composer.p(true);
                    }
                    composer.p(false);
                }
                return j4.A_2.a;
            }
            default: {
                FlowRowScope flowRowScope = (FlowRowScope) o;
                F.p_2 composer2 = (F.p_2) o1;
                int changed2 = ((Number) o2).intValue();
                x4.k_2.e(flowRowScope, "$this$FlowRow");
                if ((changed2 & 0x11) == 16 && composer2.B()) {
                    composer2.Q();
                } else {
                    // toggle true marks the direct chip as selected and false marks the VPN chip,
                    // so exactly one of the two chips is selected.
                    boolean selected = this.toggle;
                    boolean direct = !selected;
                    composer2.V(20397857);
                    Object value = composer2.L();
                    Object obj = F.l_2.a;
                    w4.c_2 onSelect = (w4.c_2) this.content;
                    // Both chip handlers wrap onSelect, built with codes 8 and 9. Each is created
                    // only when composer.L() returns F.l_2.a, with no change check on onSelect.
                    if (value == obj) {
                        value = new NavigateAction(8, onSelect);
                        composer2.f0(value);
                    }
                    w4.a_2 onActivate = (w4.a_2) value;
                    composer2.p(false);
                    SettingsScreensKt.ChoiceChip("Все приложения через VPN, кроме выбранных", direct, onActivate, composer2, 390);
                    composer2.V(20401952);
                    Object value2 = composer2.L();
                    if (value2 == obj) {
                        value2 = new NavigateAction(9, onSelect);
                        composer2.f0(value2);
                    }
                    w4.a_2 onActivate2 = (w4.a_2) value2;
                    composer2.p(false);
                    SettingsScreensKt.ChoiceChip("Все напрямую, кроме выбранных", selected, onActivate2, composer2, 390);
                }
                return j4.A_2.a;
            }
        }
    }
}
