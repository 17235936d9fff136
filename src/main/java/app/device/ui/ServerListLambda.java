/*
 * Supplies composable content for rows of settings and server screens, with kind deciding both
 * what is drawn and how the untyped item and env fields are cast. Kind 0 is an update card, 1 a
 * caption text, 2 a trial banner whose wording depends on server-group state, 3 a navigating card,
 * and 4 a share button with a two-link download notice. Any other kind shows two routing chips.
 * Click handlers are kept in the composer: each one is rebuilt only when the composer flags its
 * input as changed or L() yields F.l_2.a, and is otherwise reused across recompositions.
 */
package app.device.ui;

import C.W_2;
import C.m0_2;

import F.n0;

import android.content.Context;


import app.autostart.UpdateRow;
import app.blink.CrazyColors;
import app.blink.ButtonStyle;
import app.blink.TextStyles;
import app.blink.VpnTheme;
import app.home.ScreenState;
import app.home.ServerGroup;
import app.vpn.VpnSettings;
import kotlin.jvm.internal.Ref;
import app.sync.SystemActions;
import app.vpn.ui.ButtonComposables;
import app.vpn.ui.DeviceScreens;
import app.vpn.ui.SettingsScreensKt;
import app.vpn.ui.TvActionButton;

import java.util.Iterator;
import java.util.List;

import q.d0_2;
import androidx.compose.foundation.layout.FlowRowScope;

public final class ServerListLambda implements w4.f_2 {
    public final int kind;
    /**
     * Payload per kind: UpdateRow (0), a Ref.ObjectRef holding a String (1), ScreenState (2), a
     * navigation function (3), Context (4) or VpnSettings (default).
     */
    public final Object item;
    /**
     * CrazyColors for kinds 0, 1, 3 and 4, and a navigation function for kind 2 and the default.
     */
    public final Object env;

    public ServerListLambda(Object item, int kind, Object env) {
        this.kind = kind;
        this.item = item;
        this.env = env;
    }

    @Override
    public final Object i(Object receiver, Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                F.p_2 composer = (F.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                x4.k_2.e(lazyItemScope, "$this$item");
                // Content is drawn unless changed & 17 equals 16 and composer.B() is true, in
                // which case composer.Q() runs instead.
                if ((changed & 17) != 16 || !composer.B()) {
                    UpdateRow updateRow = (UpdateRow) this.item;
                    composer.V(755415764);
                    String action = updateRow.action;
                    N.b_2 actionContent;
                    // A null action gives the card no trailing content. Otherwise AppScreenContent
                    // kind 0 renders the action with the row and colours.
                    if (action == null) {
                        actionContent = null;
                    } else {
                        CrazyColors colors = (CrazyColors) this.env;
                        actionContent = N.g_2.b(638847872, new AppScreenContent(updateRow, colors, action, 0), composer);
                    }
                    composer.p(false);
                    composer.V(755420444);
                    // A new CallbackInvoker is stored with f0 when composer.h(updateRow) is true
                    // or L() yields F.l_2.a. Otherwise the stored one is reused.
                    boolean rowChanged = composer.h(updateRow);
                    Object remembered = composer.L();
                    if (rowChanged || remembered == F.l_2.a) {
                        remembered = new CallbackInvoker(updateRow, 0);
                        composer.f0(remembered);
                    }
                    w4.a_2 onClick = (w4.a_2) remembered;
                    composer.p(false);
                    // The title is a fixed version string, and only the subtitle comes from the
                    // row.
                    TvActionButton.TitledCard("Версия 2.1.6", updateRow.subtitle, actionContent, onClick, composer, 0, 0);
                } else {
                    composer.Q();
                }
                break;
            }
            case 1: {
                d0_2 rowScope = (d0_2) receiver;
                F.p_2 composer = (F.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                x4.k_2.e(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    // The label is read from the holder's element each time this body runs, so the
                    // text reflects the element's value at that moment.
                    String label = (String) ((Ref.ObjectRef) this.item).element;
                    composer.V(110396221);
                    TextStyles textStyles = (TextStyles) composer.k(VpnTheme.localTextStyles);
                    composer.p(false);
                    app.theme.H_2 textStyle = textStyles.caption;
                    CrazyColors colors = (CrazyColors) this.env;
                    K0.i_2 textAlign = new K0.i_2(3);
                    // The caption is drawn in the muted text colour with the caption style.
                    m0_2.b(label, null, colors.textMuted, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65018);
                } else {
                    composer.Q();
                }
                break;
            }
            case 2: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                F.p_2 composer = (F.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                x4.k_2.e(lazyItemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.B()) {
                    List<ServerGroup> list = (List<ServerGroup>) ((ScreenState) this.item).serverGroups;
                    String bannerText = "Свои серверы, без настройки";
                    // The default banner reads "Own servers, no setup". A null or empty list keeps
                    // it. Otherwise the scan stops at the first group with broken set and uses the
                    // "Provider not working?" variant. For example, with groups [ok, broken, ok],
                    // the scan ends at the second.
                    if (list != null && !list.isEmpty()) {
                        Iterator<ServerGroup> it = list.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            if (it.next().broken) {
                                bannerText = "Провайдер не работает? Свои серверы, без настройки";
                                break;
                            }
                        }
                    }
                    composer.V(1695305108);
                    w4.c_2 navigate = (w4.c_2) this.env;
                    // NavigateAction kind 5 over navigate is rebuilt only when
                    // composer.f(navigate) is true or nothing usable is stored. Otherwise the
                    // earlier handler is reused.
                    boolean navigateChanged = composer.f(navigate);
                    Object remembered = composer.L();
                    if (navigateChanged || remembered == F.l_2.a) {
                        remembered = new NavigateAction(5, navigate);
                        composer.f0(remembered);
                    }
                    w4.a_2 onClick = (w4.a_2) remembered;
                    composer.p(false);
                    DeviceScreens.TrialBanner(bannerText, onClick, composer, 0);
                } else {
                    composer.Q();
                }
                break;
            }
            case 3: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                F.p_2 composer = (F.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                x4.k_2.e(lazyItemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.B()) {
                    composer.V(353672692);
                    // In this kind the navigation function is in item, not env, and is cached as
                    // NavigateAction kind 6 under group 353672692.
                    w4.c_2 navigate = (w4.c_2) this.item;
                    boolean navigateChanged = composer.f(navigate);
                    Object remembered = composer.L();
                    if (navigateChanged || remembered == F.l_2.a) {
                        remembered = new NavigateAction(6, navigate);
                        composer.f0(remembered);
                    }
                    w4.a_2 onClick = (w4.a_2) remembered;
                    composer.p(false);
                    R.o_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                    CrazyColors colors = (CrazyColors) this.env;
                    // A full-width card whose body is ThemedContentLambda kind 16 with the colours
                    // from env.
                    W_2.b(onClick, fillMaxWidth, false, null, null, null, null, null, null,
                            N.g_2.b(2133576439, new ThemedContentLambda(colors, 16), composer), composer, 805306416, 508);
                } else {
                    composer.Q();
                }
                break;
            }
            case 4: {
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                F.p_2 composer = (F.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                x4.k_2.e(lazyItemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.B()) {
                    // A top padding of 16 wraps a vertical arrangement with spacing 10. Its node
                    // follows the same start, create-or-reuse and setter sequence as elsewhere and
                    // is closed by the final p(true).
                    R.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.i(R.l_2.a, 0.0F, 16, 0.0F, 0.0F, 13);
                    q.u_2 measurePolicy = q.s_2.a(q.k_2.g(10), R.b_2.t, composer, 6);
                    int compositeKey = composer.P_3;
                    n0 localMap = composer.m();
                    R.o_2 materializedModifier = R.a_2.d(composer, paddedModifier);
                    q0.l_2.e.getClass();
                    q0.j_2 nodeConstructor = q0.k_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.i0();
                    }
                    F.d_2.Y(composer, measurePolicy, q0.k_2.f);
                    F.d_2.Y(composer, localMap, q0.k_2.e);
                    q0.i_2 setCompositeKey = q0.k_2.g;
                    if (composer.O || !x4.k_2.a(composer.L(), compositeKey)) {
                        g4.a_2.p(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    F.d_2.Y(composer, materializedModifier, q0.k_2.d);
                    ButtonStyle buttonStyle = ButtonStyle.Outline;
                    composer.V(254023856);
                    Context context = (Context) this.item;
                    // The share handler is SystemActions kind 3 over the context. It is rebuilt
                    // when composer.h(context) is true or L() yields F.l_2.a.
                    boolean contextChanged = composer.h(context);
                    Object remembered = composer.L();
                    if (contextChanged || remembered == F.l_2.a) {
                        remembered = new SystemActions(context, 3);
                        composer.f0(remembered);
                    }
                    w4.a_2 onShare = (w4.a_2) remembered;
                    composer.p(false);
                    // The outline-styled button reads "Share the app".
                    ButtonComposables.Button("Поделиться приложением", buttonStyle, onShare, null, null, null, composer, 54, 56);
                    CrazyColors colors = (CrazyColors) this.env;
                    K0.j_2 underline = K0.j_2.c;
                    long linkColor = colors.accent;
                    // The link span style uses the accent colour and underline K0.j_2.c. Both
                    // links share it through linkStyles.
                    app.theme.A_2 spanStyle = new app.theme.A_2(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline,
                            null, 61438);
                    app.theme.F_2 linkStyles = new app.theme.F_2(spanStyle, null, null, null);
                    // The notice reads "The current version can always be downloaded at" followed
                    // by two linked domains joined by " and ". Each link is opened with e, and its
                    // returned index is passed to d inside finally, so the closing call runs even
                    // if the append throws.
                    z0.c_2 annotatedStringBuilder = new z0.c_2();
                    StringBuilder sb = annotatedStringBuilder.h.append("Актуальную версию всегда можно скачать на ");
                    int firstLink = annotatedStringBuilder.e(new z0.k_2("https://downloads-one.example/android", linkStyles));
                    StringBuilder afterFirstLink;
                    try {
                        afterFirstLink = sb.append("downloads-one.example");
                    } finally {
                        annotatedStringBuilder.d(firstLink);
                    }
                    // Appending continues on the StringBuilder returned by the first link's
                    // append, which is the builder's own h.
                    StringBuilder beforeSecondLink = afterFirstLink.append(" и ");
                    int secondLink = annotatedStringBuilder.e(new z0.k_2("https://mirror-two.example/android", linkStyles));
                    try {
                        beforeSecondLink.append("mirror-two.example");
                    } finally {
                        annotatedStringBuilder.d(secondLink);
                    }
                    // The string built by f() is drawn with m0_2.c in the muted colour, with
                    // horizontal padding 8 and the caption style.
                    z0.f_2 annotatedString = annotatedStringBuilder.f();
                    composer.V(110396221);
                    TextStyles textStyles = (TextStyles) composer.k(VpnTheme.localTextStyles);
                    composer.p(false);
                    app.theme.H_2 textStyle = textStyles.caption;
                    R.o_2 textModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.a,
                            8, 0.0F, 2);
                    K0.i_2 textAlign = new K0.i_2(3);
                    m0_2.c(annotatedString, textModifier, colors.textMuted, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, textStyle,
                            composer, 48, 0, 130552);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                break;
            }
            default: {
                FlowRowScope flowRowScope = (FlowRowScope) receiver;
                F.p_2 composer = (F.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                x4.k_2.e(flowRowScope, "$this$FlowRow");
                if ((changed & 17) != 16 || !composer.B()) {
                    VpnSettings vpnSettings = (VpnSettings) this.item;
                    // direct is the negation of routeAll, so exactly one chip shows as selected.
                    // For example, routeAll true leaves "Russia direct" unselected and "Everything
                    // via VPN" selected.
                    boolean direct = !vpnSettings.routeAll;
                    composer.V(-1571140829);
                    w4.c_2 navigate = (w4.c_2) this.env;
                    boolean navigateChanged = composer.f(navigate);
                    Object remembered = composer.L();
                    Object empty = F.l_2.a;
                    // The two chip handlers, NavigateAction kinds 12 and 13, are cached in
                    // separate groups (-1571140829 and -1571136990) but compared against the same
                    // F.l_2.a marker.
                    if (navigateChanged || remembered == empty) {
                        remembered = new NavigateAction(12, navigate);
                        composer.f0(remembered);
                    }
                    w4.a_2 onDirect = (w4.a_2) remembered;
                    composer.p(false);
                    SettingsScreensKt.ChoiceChip("РФ напрямую", direct, onDirect, composer, 6);
                    composer.V(-1571136990);
                    boolean navigateChangedAgain = composer.f(navigate);
                    Object rememberedVpn = composer.L();
                    if (navigateChangedAgain || rememberedVpn == empty) {
                        rememberedVpn = new NavigateAction(13, navigate);
                        composer.f0(rememberedVpn);
                    }
                    w4.a_2 onRouteAll = (w4.a_2) rememberedVpn;
                    composer.p(false);
                    SettingsScreensKt.ChoiceChip("Всё через VPN", vpnSettings.routeAll, onRouteAll, composer, 6);
                } else {
                    composer.Q();
                }
                break;
            }
        }
        return j4.A_2.a;
    }
}
