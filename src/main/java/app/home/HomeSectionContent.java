/*
 * Renders one of three lazy-list item bodies, chosen by the variant that each constructor sets: a
 * device-limit card, a block of home action buttons with an account caption and a switch-account
 * button, or a settings row for a list of found apps with a toggle-all action. The three
 * constructors put different types into primary, secondary and tertiary, and i casts them back
 * according to variant. Every branch forwards onAction to the composables or handlers it builds
 * and returns j4.A_2.a.
 */
package app.home;

import C.m0_2;

import F.n0;


import app.actions.UiActionHandler;
import app.blink.CrazyColors;
import app.blink.ButtonStyle;
import app.blink.TextStyles;
import app.blink.VpnContentLambda;
import app.blink.VpnTheme;
import app.device.ui.ThemedContentLambda;
import app.sync.ValidationAction;
import app.vpn.ui.ButtonComposables;
import app.vpn.ui.DeviceScreens;
import components.ModifierStyles;
import app.vpn.ui.SettingsScreensKt;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class HomeSectionContent implements w4.f_2 {
    /**
     * Holds the DeviceLimitState for variant 0, the CrazyColors for variant 1 and the app list for
     * variant 2.
     */
    public final Object primary;
    public final w4.c_2 onAction;
    /**
     * Holds the ScreenState for variants 0 and 1 and the CrazyColors for variant 2.
     */
    public final Object secondary;
    /**
     * Holds the remove-slot callback for variant 0, the w4.a_2 click handler of the switch-account
     * button for variant 1, and the set of selected apps for variant 2.
     */
    public final Object tertiary;
    /**
     * Set by the constructor: 0 for the device-limit overload, 1 for the screen and colors
     * overload, 2 for the app-list overload. The switch in i handles 2 through its default case.
     */
    public final int variant;

    /**
     * The apps list must hold String entries, because i casts each element to String when it tests
     * the element against selected.
     */
    public HomeSectionContent(List apps, CrazyColors colors, Set selected, w4.c_2 onAction) {
        this.variant = 2;
        this.primary = apps;
        this.secondary = colors;
        this.tertiary = selected;
        this.onAction = onAction;
    }

    public HomeSectionContent(DeviceLimitState state, ScreenState screen, w4.c_2 onAction, w4.c_2 onRemoveSlot) {
        this.variant = 0;
        this.primary = state;
        this.secondary = screen;
        this.onAction = onAction;
        this.tertiary = onRemoveSlot;
    }

    public HomeSectionContent(ScreenState screen, CrazyColors colors, w4.a_2 onCta, w4.c_2 onAction) {
        this.variant = 1;
        this.secondary = screen;
        this.primary = colors;
        this.tertiary = onCta;
        this.onAction = onAction;
    }

    @Override
    public final Object i(Object o, Object o1, Object o2) {
        // The cases share one shape. Each casts o to the item scope, o1 to the composer and o2 to
        // an int of flags. When bits 0x11 of the flags equal 16 and composer.B() is true, it calls
        // composer.Q() and skips the body.
        switch (this.variant) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o;
                F.p_2 composer = (F.p_2) o1;
                int num = ((Number) o2).intValue();
                x4.k_2.e(itemScope, "$this$item");
                if ((num & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    // Only the loading flag of the screen state reaches the card; nothing else in
                    // ScreenState is read in this case.
                    boolean loading = ((ScreenState) this.secondary).loading;
                    w4.c_2 onRemoveSlot = (w4.c_2) this.tertiary;
                    DeviceScreens.DeviceLimitCard((DeviceLimitState) this.primary, loading, this.onAction, onRemoveSlot, composer, 8);
                }
                return j4.A_2.a;
            }
            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o;
                F.p_2 composer = (F.p_2) o1;
                int changed = ((Number) o2).intValue();
                x4.k_2.e(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    ScreenState state = (ScreenState) this.secondary;
                    // top padding unless nothing at all is shown in this block
                    int topPadding;
                    // Each branch matches a block drawn below: the buttons, the code-login caption
                    // and the switch-account button. Example: with no buttons, loggedInByCode
                    // false and a non-null subscription, topPadding is 0, and none of the three
                    // blocks draws.
                    if (!state.buttons.isEmpty()) {
                        topPadding = 1;
                    } else if (state.loggedInByCode) {
                        topPadding = 1;
                    } else {
                        topPadding = (state.subscription != null || !state.canSwitchAccount) ? 0 : 1;
                    }
                    // topPadding works only as a flag here: 1 gives 20 and 0 gives 0.
                    R.o_2 modifier = androidx.compose.foundation.layout.b_2.i(R.l_2.a, 0.0F, topPadding != 0 ? (float) 20 : 0, 0.0F, 0.0F, 13);
                    // The value 8 sets the gap of the vertical arrangement and is reused later for
                    // the caption modifier.
                    float spacing = 8;
                    q.u_2 measurePolicy = q.s_2.a(q.k_2.g(spacing), R.b_2.t, composer, 6);
                    int compositeKeyHash = composer.P_3;
                    n0 localMap = composer.m();
                    R.o_2 composedModifier = R.a_2.d(composer, modifier);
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
                    F.d_2.Y(composer, composedModifier, q0.k_2.d);
                    composer.V(1695200385);
                    // state.buttons is cast to a list of HomeButton, so every element must have
                    // that type or the loop throws a ClassCastException.
                    for (HomeButton btn : (List<HomeButton>) state.buttons) {
                        // While the screen is loading, the button whose action equals the trial
                        // action string shows a fixed activating label instead of its title. Every
                        // other button keeps btn.title.
                        String text = state.loading && x4.k_2.a(btn.action, "galberix://action/trial") ? "Активируем…" : btn.title;
                        ButtonStyle style = btn.style;
                        composer.V(634364627);
                        w4.c_2 onAction = this.onAction;
                        // The UiActionHandler that pairs onAction with this button is rebuilt when
                        // composer.f flags either of them or when composer.L() returns F.l_2.a.
                        // Otherwise the object from composer.L() is reused, so each button keeps
                        // its own handler.
                        boolean z = composer.f(onAction) | composer.f(btn);
                        Object value = composer.L();
                        if (z || value == F.l_2.a) {
                            value = new UiActionHandler(onAction, 16, btn);
                            composer.f0(value);
                        }
                        w4.a_2 onClick = (w4.a_2) value;
                        composer.p(false);
                        ButtonComposables.Button(text, style, onClick, null, btn.subtitle, null, composer, 0, 40);
                    }
                    composer.p(false);
                    composer.V(1695217962);
                    CrazyColors colors = (CrazyColors) this.primary;
                    // The caption appears only after a code login. It uses the caption style read
                    // from VpnTheme.darkProvider and the textMuted color.
                    if (state.loggedInByCode) {
                        composer.V(110396221);
                        TextStyles textStyles = (TextStyles) composer.k(VpnTheme.darkProvider);
                        composer.p(false);
                        app.theme.H_2 textStyle = textStyles.caption;
                        R.o_2 textModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.a, spacing, 0.0F, 2);
                        K0.i_2 textAlign = new K0.i_2(3);
                        m0_2.b("Вы вошли по коду с другого устройства. Подпиской управляет владелец аккаунта.",
                                textModifier, colors.textMuted, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                                textStyle, composer, 54, 0, 65016);
                    }
                    composer.p(false);
                    composer.V(1695236630);
                    // This condition is the same as the third padding branch, so whenever this
                    // button appears the block also gets the top padding of 20. Its click handler
                    // is tertiary, the w4.a_2 passed to the third constructor.
                    if (state.subscription == null && state.canSwitchAccount) {
                        R.o_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
                        N.b_2 label = N.g_2.b(-1579506710, new ThemedContentLambda(colors, 14), composer);
                        C.W_2.b((w4.a_2) this.tertiary, fillWidth, false, null, null, null, null, null, null, label, composer, 805306416, 508);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return j4.A_2.a;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o;
                F.p_2 composer3 = (F.p_2) o1;
                int num5 = ((Number) o2).intValue();
                x4.k_2.e(itemScope, "$this$item");
                if ((num5 & 0x11) == 16 && composer3.B()) {
                    composer3.Q();
                } else {
                    List apps = (List) this.primary;
                    Set selected = (Set) this.tertiary;
                    // true when every found app is already in the selection
                    boolean allSelected = true;
                    // An empty app list leaves allSelected true, so a row with no apps found
                    // behaves as if all were selected.
                    if (!apps.isEmpty()) {
                        Iterator iterator = apps.iterator();
                        while (iterator.hasNext()) {
                            // The scan stops at the first app that is missing from selected.
                            // Example: apps [a, b, c] with selected {a, c} clears the flag at b
                            // and never checks c.
                            if (!selected.contains((String) iterator.next())) {
                                allSelected = false;
                                break;
                            }
                        }
                    }
                    R.o_2 modifier5 = ModifierStyles.withShape(androidx.compose.foundation.layout.c_2.a, v.e_2.a(20));
                    CrazyColors colors2 = (CrazyColors) this.secondary;
                    androidx.compose.ui.graphics.Shape shape = Y.K_2.a;
                    R.o_2 modifier7 = androidx.compose.foundation.a_2.b(modifier5, colors2.card, shape);
                    q.u_2 measurePolicy3 = q.s_2.a(q.k_2.c, R.b_2.t, composer3, 0);
                    int compositeKeyHash3 = composer3.P_3;
                    n0 localMap3 = composer3.m();
                    R.o_2 composedModifier2 = R.a_2.d(composer3, modifier7);
                    q0.l_2.e.getClass();
                    q0.j_2 factory3 = q0.k_2.b;
                    composer3.Z();
                    if (composer3.O) {
                        composer3.l(factory3);
                    } else {
                        composer3.i0();
                    }
                    F.d_2.Y(composer3, measurePolicy3, q0.k_2.f);
                    F.d_2.Y(composer3, localMap3, q0.k_2.e);
                    q0.i_2 setKeyHash3 = q0.k_2.g;
                    if (composer3.O || !x4.k_2.a(composer3.L(), compositeKeyHash3)) {
                        g4.a_2.p(compositeKeyHash3, composer3, compositeKeyHash3, setKeyHash3);
                    }
                    F.d_2.Y(composer3, composedModifier2, q0.k_2.d);
                    // The count is apps.size(), so duplicate entries are counted too. Three found
                    // apps give the count 3.
                    String title = "Найдено на телефоне: " + apps.size();
                    composer3.V(-1178506777);
                    // The toggle-all ValidationAction captures allSelected and selected. It is
                    // rebuilt when composer.g or composer.h flags either value, or when
                    // composer.L() returns F.l_2.a. onAction is not part of this check.
                    boolean z2 = composer3.g(allSelected) | composer3.h(selected);
                    Object value = composer3.L();
                    w4.c_2 onAction = this.onAction;
                    if (z2 || value == F.l_2.a) {
                        value = new ValidationAction(2, selected, onAction, allSelected);
                        composer3.f0(value);
                    }
                    w4.a_2 onToggleAll = (w4.a_2) value;
                    composer3.p(false);
                    // The trailing VpnContentLambda gets the same allSelected, selected and
                    // onAction as the toggle-all handler, so both work from the values computed
                    // above.
                    SettingsScreensKt.SettingsItem(
                        "Банки и госуслуги",
                        title,
                        onToggleAll,
                        false,
                        false,
                        N.g_2.b(1376837318, new VpnContentLambda(allSelected, selected, onAction), composer3),
                        composer3,
                        196614,
                        24
                    );
                    composer3.p(true);
                }
                return j4.A_2.a;
            }
        }
    }
}
