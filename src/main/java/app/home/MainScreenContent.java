/*
 * Draws the main home screen: a settings text button, a row with an optional update banner and an
 * optional prompt, a power button inside a box, the connection status text, and optional notice
 * and account banners. ScreenState decides what is shown, and the constructor's callbacks go
 * unchanged to the buttons and banners. The switch-target title is resolved in steps. It takes
 * switchingTo, falls back to the remembered lastTitle, and is then cleared unless the status is
 * connected or connecting. The resolved title sets both the power-button state and the status
 * text.
 */
package app.home;

import F.n0;


import app.blink.CrazyColors;
import app.blink.ConnectionState;
import app.device.ui.NavigateAction;
import app.actions.StateResetAction;
import app.vpn.ConnectedState;
import app.vpn.ConnectingState;
import app.vpn.VpnState;
import app.vpn.ui.ButtonComposables;
import app.vpn.ui.ConnectButton;
import app.vpn.ui.DeviceScreens;
import app.vpn.ui.SettingsEffects;

public final class MainScreenContent implements w4.e_2 {
    public final CrazyColors theme;
    public final w4.c_2 onSettings;
    public final UpdateBadge banner;
    /**
     * titleState is used only by the StateResetAction built for the prompt.
     */
    public final F.c0_2 titleState;
    public final w4.a_2 onConnect;
    public final boolean compactLayout;
    public final w4.a_2 onDetails;
    public final w4.a_2 onRetry;
    public final w4.a_2 onSupport;

    public MainScreenContent(ScreenState state, CrazyColors theme, w4.c_2 onSettings, UpdateBadge banner, F.c0_2 titleState, w4.a_2 onConnect, boolean compactLayout, w4.a_2 onDetails, w4.a_2 onRetry, w4.a_2 onSupport) {
        this.state = state;
        this.theme = theme;
        this.onSettings = onSettings;
        this.banner = banner;
        this.titleState = titleState;
        this.onConnect = onConnect;
        this.compactLayout = compactLayout;
        this.onDetails = onDetails;
        this.onRetry = onRetry;
        this.onSupport = onSupport;
    }

    @Override
    public final Object k(Object o, Object o1) {
        F.p_2 composer = (F.p_2) o;
        // The skip test here uses the low two bits of the flags, (flags & 3) == 2, not the 0x11
        // mask that the item content classes use.
        if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
            composer.Q();
        } else {
            R.l_2 modifier = R.l_2.a;
            R.o_2 fillWidth = androidx.compose.foundation.layout.c_2.a;
            q.e_2 arrangement = q.k_2.e;
            R.f_2 alignment = R.b_2.q;
            q.c0_2 measurePolicy = q.b0_2.b(arrangement, alignment, composer, 6);
            int compositeKeyHash = composer.P_3;
            n0 localMap = composer.m();
            R.o_2 composedModifier = R.a_2.d(composer, fillWidth);
            q0.l_2.e.getClass();
            q0.j_2 factory = q0.k_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.i0();
            }
            q0.i_2 setMeasurePolicy = q0.k_2.f;
            F.d_2.Y(composer, measurePolicy, setMeasurePolicy);
            q0.i_2 setLocalMap = q0.k_2.e;
            F.d_2.Y(composer, localMap, setLocalMap);
            q0.i_2 setKeyHash = q0.k_2.g;
            if (composer.O || !x4.k_2.a(composer.L(), compositeKeyHash)) {
                g4.a_2.p(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            q0.i_2 setModifier = q0.k_2.d;
            F.d_2.Y(composer, composedModifier, setModifier);
            CrazyColors theme = this.theme;
            // The settings button color is computed from theme.text with the factor 0.8 instead of
            // using theme.text directly.
            long c = Y.t_2.c(theme.text, 0.8F);
            composer.V(-1047041520);
            w4.c_2 onSettings = this.onSettings;
            // The NavigateAction that wraps onSettings is rebuilt when composer.f flags onSettings
            // as changed or when composer.L() returns F.l_2.a.
            boolean changed = composer.f(onSettings);
            Object next = composer.L();
            Object empty = F.l_2.a;
            if (changed || next == empty) {
                next = new NavigateAction(7, onSettings);
                composer.f0(next);
            }
            w4.a_2 onSettingsClick = (w4.a_2) next;
            composer.p(false);
            ButtonComposables.textButton("⚙  Настройки", null, 0L, c, onSettingsClick, null, composer, 6, 38);
            float spacing = 8;
            q.c0_2 rowPolicy = q.b0_2.b(q.k_2.g(spacing), alignment, composer, 6);
            int compositeKeyHash2 = composer.P_3;
            n0 localMap2 = composer.m();
            R.o_2 composedModifier2 = R.a_2.d(composer, modifier);
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.i0();
            }
            F.d_2.Y(composer, rowPolicy, setMeasurePolicy);
            F.d_2.Y(composer, localMap2, setLocalMap);
            if (composer.O || !x4.k_2.a(composer.L(), compositeKeyHash2)) {
                g4.a_2.p(compositeKeyHash2, composer, compositeKeyHash2, setKeyHash);
            }
            F.d_2.Y(composer, composedModifier2, setModifier);
            composer.V(-1162381672);
            UpdateBadge updateBadge = this.banner;
            // A null banner draws nothing. A present banner passes theme.accent and theme.text as
            // its two colors and uses the banner's own click handler.
            if (updateBadge != null) {
                ButtonComposables.textButton(updateBadge.text, null, theme.accent, theme.text, updateBadge.onClick, null, composer, 0, 34);
            }
            composer.p(false);
            composer.V(-1162377251);
            ScreenState screenState = this.state;
            if (screenState.showPrompt) {
                composer.V(-1162375857);
                // No change check guards this handler. A StateResetAction over titleState is
                // created only when composer.L() returns F.l_2.a, and the stored one is reused
                // otherwise.
                Object value = composer.L();
                if (value == empty) {
                    value = new StateResetAction(this.titleState, 12);
                    composer.f0(value);
                }
                w4.a_2 onPrompt = (w4.a_2) value;
                composer.p(false);
                SettingsEffects.Prompt(onPrompt, composer, 6);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
            composer.V(-272421971);
            composer.V(-2102636810);
            // lastTitle starts with a null value and shownAt with 0. Each is created only when
            // composer.L() returns F.l_2.a, and both are then handed to TitleUpdater.
            Object stored = composer.L();
            if (stored == empty) {
                stored = F.d_2.O(null, F.W_2.m);
                composer.f0(stored);
            }
            F.c0_2 lastTitle = (F.c0_2) stored;
            Object storedTime = A.m_2.d(-2102634897, composer, false);
            if (storedTime == empty) {
                storedTime = F.d_2.M(0L);
                composer.f0(storedTime);
            }
            F.h0_2 shownAt = (F.h0_2) storedTime;
            composer.p(false);
            composer.V(-2102632779);
            String currentTitle = screenState.switchingTo;
            // A new TitleUpdater is built when composer.f flags switchingTo as changed, and
            // F.d_2.f gets switchingTo together with that updater.
            boolean changed2 = composer.f(currentTitle);
            Object next2 = composer.L();
            if (changed2 || next2 == empty) {
                next2 = new TitleUpdater(currentTitle, lastTitle, shownAt, null);
                composer.f0(next2);
            }
            w4.e_2 titleEffect = (w4.e_2) next2;
            composer.p(false);
            F.d_2.f(composer, currentTitle, titleEffect);
            // fall back to the last remembered switch target
            if (currentTitle == null) {
                // Example: if switchingTo is null and lastTitle holds a name, that name is used.
                // If lastTitle is also null, the title stays null.
                currentTitle = (String) lastTitle.getValue();
            }
            composer.p(false);
            VpnState status = screenState.status;
            // the switch target is only shown while connecting or connected
            if (currentTitle == null || !(status instanceof ConnectedState) && !(status instanceof ConnectingState)) {
                // Example: a remembered title with any status other than connected or connecting
                // ends up null here, so the power button falls through to Off.
                currentTitle = null;
            }
            R.o_2 boxModifier = androidx.compose.foundation.layout.b_2.i(fillWidth, 0.0F, 0, 0.0F, spacing, 5);
            o0.G_2 boxPolicy = q.o_2.e(R.b_2.l, false);
            int compositeKeyHash3 = composer.P_3;
            n0 localMap3 = composer.m();
            R.o_2 composedModifier3 = R.a_2.d(composer, boxModifier);
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.i0();
            }
            F.d_2.Y(composer, boxPolicy, setMeasurePolicy);
            F.d_2.Y(composer, localMap3, setLocalMap);
            if (composer.O || !x4.k_2.a(composer.L(), compositeKeyHash3)) {
                g4.a_2.p(compositeKeyHash3, composer, compositeKeyHash3, setKeyHash);
            }
            F.d_2.Y(composer, composedModifier3, setModifier);
            // The checks run in order, so a non-null switch target shows Switching even while
            // connected. ConnectingState is compared by equality with its INSTANCE and shows
            // Connecting, and any other status shows Off.
            ConnectionState connectionState;
            if (currentTitle != null) {
                connectionState = ConnectionState.Switching;
            } else if (status instanceof ConnectedState) {
                connectionState = ConnectionState.On;
            } else if (x4.k_2.a(status, ConnectingState.INSTANCE)) {
                connectionState = ConnectionState.Connecting;
            } else {
                connectionState = ConnectionState.Off;
            }
            // The compact layout gives the power button a size of 156 instead of 188.
            float buttonSize = this.compactLayout ? 156 : 188;
            // onConnect is passed unchanged for every connection state.
            ConnectButton.PowerButton(connectionState, this.onConnect, null, buttonSize, false, composer, 0, 20);
            composer.p(true);
            // The status text receives the title after it has been cleared for other statuses, so
            // a switch target reaches it only in the connected or connecting states.
            DeviceScreens.ConnectionStatusText(status, currentTitle, composer, 0);
            composer.V(-570967770);
            // notice and link are checked separately, so both banners can appear together, with
            // the notice drawn first.
            String notice = screenState.notice;
            if (notice != null) {
                DeviceScreens.NoticeBanner(notice, this.onDetails, composer, 0);
            }
            composer.p(false);
            // The link value becomes the message text of the account notice, and onRetry and
            // onSupport are its two actions.
            String duplicateMessage = screenState.link;
            if (duplicateMessage != null) {
                DeviceScreens.AccountNotice(duplicateMessage, this.onRetry, this.onSupport, composer, 0);
            }
        }
        return j4.A_2.a;
    }

    public final ScreenState state;
}
