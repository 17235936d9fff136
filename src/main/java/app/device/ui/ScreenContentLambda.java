/*
 * Supplies the body for each index of a lazy list of ServerItem values. Each call takes
 * items.get(index), wraps the click target and the item in a TaskRunner that is stored in the
 * composer and reused across calls, and draws VpnScreens.ServerItem.
 */
package app.device.ui;

import app.home.HomeViewModel;
import app.vpn.ServerItem;
import app.vpn.ui.DeviceScreens;
import app.vpn.ui.VpnScreens;

import java.util.List;

/**
 * Row content for a list of ServerItem. Kind 0 expects target to be a HomeViewModel and renders
 * VpnScreens.ServerItem; any other kind expects a w4.c_2 and renders the same row.
 */
public final class ScreenContentLambda extends x4.l_2 implements w4.g_2 {
    public final List items;
    public final Object target;
    public final int kind;

    public ScreenContentLambda(List list, Object obj, int i4) {
        super(4);
        this.kind = i4;
        this.items = list;
        this.target = obj;
    }

    @Override // w4.g_2
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                F.p_2 composer = (F.p_2) obj3;
                int changed = ((Number) obj4).intValue();
                int flags = changed;
                // When bits 6 of changed are clear, the item-scope bit is computed here: 4 if
                // composer.f(itemScope) is true, 2 otherwise. In the same way, clear bits 48 give
                // 32 or 16 for the index.
                if ((changed & 6) == 0) {
                    flags = (composer.f(itemScope) ? 4 : 2) | changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                // The row is skipped only when flags & 147 equals 146 (bits 128, 16 and 2 set, bit
                // 1 clear) and composer.B() is true. For example, changed = 128 with both checks
                // false gives 128|2|16 = 146, so composer.Q() runs instead. A set bit 1 always
                // forces the row to compose.
                if ((flags & 147) != 146 || !composer.B()) {
                    // List.get throws IndexOutOfBoundsException for an index outside the captured
                    // list.
                    ServerItem serverItem = (ServerItem) this.items.get(index);
                    composer.V(786375942);
                    HomeViewModel homeViewModel = (HomeViewModel) this.target;
                    composer.V(-805916160);
                    boolean inputsChanged = composer.h(homeViewModel) | composer.h(serverItem);
                    Object onClick = composer.L();
                    // The stored handler is replaced only when composer.h reports a change for the
                    // view model or the item, or when the slot holds F.l_2.a. Otherwise the
                    // earlier TaskRunner is reused.
                    if (inputsChanged || onClick == F.l_2.a) {
                        onClick = new TaskRunner(homeViewModel, serverItem, 0);
                        composer.f0(onClick);
                    }
                    // This first p(false) comes after the handler lookup and before the row is
                    // drawn; the second follows the row, one for each of the two V calls.
                    composer.p(false);
                    VpnScreens.ServerItem(serverItem, (w4.a_2) onClick, composer, 0);
                    composer.p(false);
                } else {
                    composer.Q();
                }
                return j4.A_2.a;
            default:
                androidx.compose.foundation.lazy.LazyItemScope itemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int index2 = ((Number) obj2).intValue();
                F.p_2 composer2 = (F.p_2) obj3;
                int changed2 = ((Number) obj4).intValue();
                int flags2 = changed2;
                if ((changed2 & 6) == 0) {
                    flags2 = (composer2.f(itemScope2) ? 4 : 2) | changed2;
                }
                if ((changed2 & 48) == 0) {
                    flags2 |= composer2.d(index2) ? 32 : 16;
                }
                if ((flags2 & 147) != 146 || !composer2.B()) {
                    ServerItem serverItem2 = (ServerItem) this.items.get(index2);
                    composer2.V(1015561009);
                    w4.c_2 onSelect = (w4.c_2) this.target;
                    composer2.V(1695328885);
                    // Unlike kind 0, the target is tested with composer.f rather than composer.h,
                    // and the TaskRunner is built with variant 2.
                    boolean inputsChanged2 = composer2.f(onSelect) | composer2.h(serverItem2);
                    Object onClick2 = composer2.L();
                    if (inputsChanged2 || onClick2 == F.l_2.a) {
                        onClick2 = new TaskRunner(onSelect, serverItem2, 2);
                        composer2.f0(onClick2);
                    }
                    composer2.p(false);
                    VpnScreens.ServerItem(serverItem2, (w4.a_2) onClick2, composer2, 0);
                    composer2.p(false);
                } else {
                    composer2.Q();
                }
                return j4.A_2.a;
        }
    }
}
