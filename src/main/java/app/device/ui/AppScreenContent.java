/*
 * Renders one of six Compose bodies, chosen by the kind field: a highlighted title, an update
 * dialog column, a bound text field with an error line, a server latency badge, the account
 * section of settings, and the report, update and version rows. The constructor fixes kind and
 * three untyped slots (target, colors, extra), and each case casts those slots to the types it
 * expects. Invoking it with a composer and a changed mask either skips the group or emits the
 * body. Callbacks are cached in the composer's remembered slots and rebuilt only when their inputs
 * change.
 */
package app.device.ui;


import app.payment.SetupFieldContent;

import androidx.compose.runtime.MutableState;
import app.ui.runtime.CompositionContext;
import app.ui.runtime.EmptyMarker;
import app.ui.runtime.ComposeUtils;

import app.vpn.ui.ButtonComposables;
import app.vpn.ui.TextUnits;
import app.vpn.ui.UpdateScreenKt;
import app.vpn.ui.DeviceScreens;
import app.vpn.ui.Indicators;
import app.vpn.ui.SettingsScreensKt;

import app.ui.theme.ColorAlpha;

import android.content.Context;

import java.util.Set;

import app.ui.layout.ArrangementDefaults;
import app.ui.layout.ColumnKt;
import app.ui.layout.ColumnMeasurePolicy;
import app.ui.layout.SpacedArrangement;

import app.actions.ComposableContent;
import app.actions.StateResetAction;
import app.actions.StateSetter;

import app.blink.CrazyColors;
import app.blink.TextStyles;
import app.blink.VpnTheme;

import app.theme.TextStyle;


import app.ui.modifier.Alignments;
import app.ui.modifier.ComposedModifierFactory;
import app.ui.modifier.EmptyModifier;
import androidx.compose.ui.Modifier;

import app.ui.node.ComposeNodeCompanion;
import app.ui.node.ComposeNodeFactory;
import app.ui.node.NodeContentFunction;
import app.ui.node.NodeSetter;

import app.ui.unit.UnitValue;


import app.ui.compose.ComposerSetter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.lambda.LambdaFactory;
import app.ui.lambda.PreferenceStore;

import app.ui.material.FieldOptions;

import app.collections.Checks;


import app.sync.UpdateState;

import app.vpn.ServerItem;

import app.home.UpdateBadge;

import app.autostart.ComposableSingletons;
import app.autostart.SettingsAccount;
import app.autostart.UpdateRow;

import app.payment.UiActionTask;

import space.galberix.android.MainActivity;

/**
 * Acts as a two-argument composable lambda; the same instance may be invoked on every
 * recomposition, so all per-call state lives in the composer, not in fields.
 */
public final class AppScreenContent implements Function2, w4.e_2{

    /**
     * Forwards to invoke so calls through either interface run the same switch.
     */
    @Override
    public final Object k(Object p1, Object p2) {
        return invoke(p1, p2);
    }
    /**
     * Selects the branch in invoke: 0 to 4 pick their own case, and any other value falls to the
     * default branch.
     */
    public final int kind;
    /**
     * These three slots carry different types per kind; for example colors is a CrazyColors
     * palette in kinds 0, 2 and 3, a MutableState in kind 1, and is passed to NavigateAction in
     * kind 4, so a caller must match the slot types to the chosen kind.
     */
    public final Object target;
    public final Object colors;
    public final Object extra;

    public AppScreenContent(Object target, Object colors, Object extra, int kind)
    {
        this.kind = kind;
        this.target = target;
        this.colors = colors;
        this.extra = extra;
    }

    /**
     * Same field assignment as the first constructor, with the palette typed and the argument
     * order changed; kind still chooses how the slots are read.
     */
    public AppScreenContent(Object target, Object extra, CrazyColors colors, int kind)
    {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.colors = colors;
    }

    /**
     * Fixes kind 2, so the state must hold a String for the text field and supportText is the
     * optional error line (null hides it).
     */
    public AppScreenContent(CrazyColors values, MutableState scope, String supportText)
    {
        this.kind = 2;
        this.colors = values;
        this.target = scope;
        this.extra = supportText;
    }

    /**
     * p1 is the composer and p2 an Integer changed mask; the return is always the Unit instance.
     */
    @Override
    public final Object invoke(Object p1, Object p2)
    {
        // The composer's empty marker is compared with remembered values to detect a slot that has
        // never been filled.
        Object pendingFlag = EmptyMarker.EMPTY;
        kotlin.Unit unitValue = UnitValue.INSTANCE;
        Object p = p1;
        // kind selects which composable body this lambda renders
        switch (this.kind)
        {
            case 0:
            {
                F.p_2 composer = (F.p_2)p;
                // The body is skipped only when the low two bits of the mask equal 2 and the
                // composer allows skipping; any other mask value re-emits the text.
                if ((((Number)p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(110396221);
                    TextStyle headline = ((TextStyles)composer.consume(VpnTheme.darkProvider)).title;
                    composer.end(false);
                    CrazyColors colors = (CrazyColors) this.colors;
                    // Text colour follows the row's highlight flag: accent when true, muted
                    // otherwise, while the string comes from extra.
                    long textColor = ((UpdateRow) this.target).highlight ? colors.accent : colors.textMuted;
                    C.m0_2.b((String) extra, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline, composer, 0, 0, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1:
            {
                F.p_2 composer = (F.p_2)p;
                if ((((Number)p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Builds a column whose children are spaced 8 apart and aligned to the start
                    // edge.
                    SpacedArrangement rippleNode = ArrangementDefaults.spacedBy(8.0F);
                    EmptyModifier vSpace = EmptyModifier.INSTANCE;
                    ColumnMeasurePolicy runtimeQueueThread = ColumnKt.columnMeasurePolicy(rippleNode, Alignments.start, composer, 6);
                    // The key hash is captured before the node starts so it can be compared with
                    // the remembered value below.
                    int existing = composer.compoundKeyHash;
                    CompositionContext idClass = composer.currentLocalMap();
                    Modifier result = ComposedModifierFactory.materialize(composer, vSpace);
                    ComposeNodeFactory.Companion.getClass();
                    NodeContentFunction selector = ComposeNodeCompanion.constructor;
                    // composable column
                    composer.startReusableNode();
                    // A new layout node is created while inserting; on recomposition the existing
                    // node is reused and only its setters run.
                    if (composer.inserting) {
                        composer.createNode(selector);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composer, runtimeQueueThread, ComposeNodeCompanion.setMeasurePolicy);
                    ComposeUtils.set(composer, idClass, ComposeNodeCompanion.setLocalMap);
                    NodeSetter keyHashSetter = ComposeNodeCompanion.setCompositeKeyHash;
                    // The key hash is reapplied on first insert or when the remembered hash
                    // differs, which avoids redundant writes on stable recompositions.
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), existing)) {
                        ComposerSetter.applyCompositeKeyHash(existing, composer, existing, keyHashSetter);
                    }
                    ComposeUtils.set(composer, result, ComposeNodeCompanion.setModifier);
                    // The update state is read from the MutableState in colors, so a change to
                    // that state recomposes this column.
                    UpdateState key = (UpdateState) ((MutableState)this.colors).getValue();
                    Set status = MainActivity.handledLoginTokens;
                    MainActivity payload = (MainActivity) this.target;
                    // The primary action is derived from the state, the activity's updater and the
                    // activity itself; a null result means no action button is drawn.
                    UpdateBadge current = UpdateScreenKt.buildPrimaryAction(key, payload.getAppContainer().getUpdater(), payload);
                    composer.startReplaceGroup(-588049477);
                    // Button container uses the light palette's accent and its content uses that
                    // palette's text colour, each read in its own replace group.
                    if (current != null) {
                        composer.startReplaceGroup(-2116405261);
                        CrazyColors ds = (CrazyColors)composer.consume(VpnTheme.lightProvider);
                        composer.end(false);
                        long containerColor = ds.accent;
                        composer.startReplaceGroup(-2116405261);
                        long contentColor = ((CrazyColors)composer.consume(VpnTheme.lightProvider)).text;
                        composer.end(false);
                        ButtonComposables.textButton(current.text, null, containerColor, contentColor, current.onClick, null, composer, 0, 34);
                    }
                    Object class1 = A.m_2.d(-588032749, composer, false);
                    // When the slot holds the empty marker, a reset action over the MutableState
                    // in extra is built and stored; because no input is checked, it is created
                    // once and reused afterwards.
                    if (class1 == pendingFlag) {
                        class1 = new StateResetAction(F.c0_2.of((MutableState) this.extra), 25);
                        composer.updateRememberedValue(class1);
                    }
                    Function0 runnable = (Function0)class1;
                    composer.end(false);
                    DeviceScreens.CloseButton((w4.a_2) runnable, composer, 6);
                    // Closes the reusable node opened for the column, after both the optional
                    // button and the close button are emitted.
                    composer.end(true);
                }
                return unitValue;
            }
            case 2:
            {
                F.p_2 composer = (F.p_2)p;
                if ((((Number)p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // target must be a MutableState holding a String; its current value is the
                    // field's text.
                    CrazyColors colors = (CrazyColors) this.colors;
                    MutableState srcMap = (MutableState)this.target;
                    String value = (String)srcMap.getValue();
                    composer.startReplaceGroup(110396221);
                    TextStyle font = ((TextStyles)composer.consume(VpnTheme.darkProvider)).body;
                    composer.end(false);
                    long fieldColor = colors.text;
                    // Copies the body style with only the text colour replaced by the palette's
                    // text colour.
                    TextStyle compactFont = TextStyle.copy(font, fieldColor, 0L, null, null, null, 0L, null, 0L, null, null, 0, 16777214);
                    Y.S_2 borderStroke = new Y.S_2(colors.accent);
                    FieldOptions local = new FieldOptions(0, 5, 123);
                    Modifier base = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.a, 44, 0.0F, 2);
                    Modifier outline = components.ModifierStyles.withShape(base, v.e_2.a(16));
                    // The field background is the palette's text colour at 6% alpha, drawn inside
                    // the shaped outline before padding is applied.
                    long fillColor = ColorAlpha.withAlpha(colors.text, 0.06F);
                    Modifier backside = androidx.compose.foundation.a_2.b(outline, fillColor, Y.K_2.a);
                    Modifier modifier = androidx.compose.foundation.layout.b_2.f(backside, 14, 12);
                    composer.startReplaceGroup(1339728625);
                    // The value setter is rebuilt only when the state object itself changes, so
                    // typing does not allocate a new callback each recomposition.
                    boolean stateChanged = composer.changed(srcMap);
                    Object objectEdge = composer.rememberedValue();
                    if (stateChanged || objectEdge == pendingFlag) {
                        objectEdge = new StateSetter(F.c0_2.of(srcMap), 7);
                        composer.updateRememberedValue(objectEdge);
                    }
                    Function1 function = (Function1)objectEdge;
                    composer.end(false);
                    // The decoration slot is a composable lambda that receives the same palette
                    // and state, so it can react to the current value.
                    w.j_2.b(value, function, modifier, false, false, compactFont, local, null, false, 3, 0, null, null, null, borderStroke, LambdaFactory.composableLambda(-1103521055, new SetupFieldContent(colors, srcMap, 1), composer), composer, 806879232, 196608, 15768);
                    String idx = (String)this.extra;
                    // A non-null extra string is shown below the field in the danger colour; null
                    // shows nothing.
                    if (idx != null) {
                        composer.startReplaceGroup(110396221);
                        TextStyle font2 = ((TextStyles)composer.consume(VpnTheme.darkProvider)).body;
                        composer.end(false);
                        long helperColor = colors.danger;
                        K0.i_2 placeFactory = new K0.i_2(3);
                        C.m0_2.b(idx, null, helperColor, 0L, null, null, null, 0L, null, placeFactory, 0L, 0, false, 0, 0, null, font2, composer, 0, 0, 65018);
                    }
                }
                return unitValue;
            }
            case 3:
            {
                F.p_2 composer = (F.p_2)p;
                if ((((Number)p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ServerItem offset = (ServerItem)this.target;
                    // While the server is being checked, a spinner replaces the latency text.
                    if (offset.checking) {
                        composer.startReplaceGroup(-1108106552);
                        Indicators.LoadingSpinner(0.0F, 0L, composer, 0, 3);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1107972601);
                        Integer owner = (Integer)this.extra;
                        // A null latency shows a dash; otherwise the number gets a millisecond
                        // suffix, e.g. 87 becomes "87 мс".
                        String interaction = owner == null ? "—" : owner + " мс";
                        composer.startReplaceGroup(110396221);
                        TextStyle insertLogic = ((TextStyles)composer.consume(VpnTheme.darkProvider)).caption;
                        composer.end(false);
                        long strokeFrom = TextUnits.sp(12);
                        String timeColor = "tnum";
                        // Copies the caption style at 12sp and with the "tnum" font feature, so
                        // digits keep equal width as values change.
                        TextStyle latencyStyle = TextStyle.copy(insertLogic, 0L, strokeFrom, null, null, timeColor, 0L, null, 0L, null, null, 0, 16777149);
                        CrazyColors colors = (CrazyColors) this.colors;
                        // Colour bands: null is muted, up to 100 is success, 101 to 199 is
                        // warning, 200 and above is danger; e.g. 100 is success, 150 warning, 200
                        // danger.
                        long latencyColor = owner == null ? colors.textMuted : owner.intValue() <= 100 ? colors.success : owner.intValue() < 200 ? colors.warning : colors.danger;
                        C.m0_2.b(interaction, null, latencyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, latencyStyle, composer, 0, 0, 65530);
                        composer.end(false);
                    }
                }
                return unitValue;
            }
            case 4:
            {
                F.p_2 composer = (F.p_2)p;
                if ((((Number)p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SettingsAccount reason = (SettingsAccount)this.target;
                    // Guest accounts see a sign-in row, limited accounts a code-login row with
                    // logout, and all others the full account block.
                    if (reason.guest) {
                        composer.startReplaceGroup(-711804119);
                        composer.startReplaceGroup(254136552);
                        boolean callbackChanged = composer.changed(colors);
                        Object replaceValue = composer.rememberedValue();
                        if (callbackChanged || replaceValue == pendingFlag) {
                            // The navigation callback is remembered and rebuilt only when the
                            // object in colors changes; the first argument picks the destination
                            // within NavigateAction.
                            replaceValue = new NavigateAction(14, (w4.c_2) colors);
                            composer.updateRememberedValue(replaceValue);
                        }
                        Function0 dateStart = (Function0)replaceValue;
                        composer.end(false);
                        SettingsScreensKt.SettingsItem("Войти в аккаунт SkyHarbor", "Подписка, оплата, поддержка", (w4.a_2) dateStart, false, false, ComposableSingletons.lambda1, composer, 196662, 24);
                        composer.end(false);
                    } else if (reason.limited) {
                        composer.startReplaceGroup(-711589785);
                        SettingsScreensKt.AccountRow("Вход по коду", "Подпиской управляет владелец аккаунта", null, reason.onLogout, composer, 438);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-711397709);
                        String id = "ID " + reason.userId;
                        String cc = reason.accountName;
                        String title = cc;
                        // When no account name is set, the title falls back to a label chosen by
                        // authType; authType must then be non-null, since a switch on a null
                        // String throws NullPointerException.
                        if (title == null) {
                            String provider = reason.authType;
                            // Unknown provider keys map to the default account label.
                            title = switch (provider) {
                                case "vk" -> "Аккаунт VK";
                                case "telegram" -> "Аккаунт Telegram";
                                case "google" -> "Аккаунт Google";
                                case "discord" -> "Аккаунт Discord";
                                case "yandex" -> "Аккаунт Яндекс";
                                case "email" -> "Аккаунт с почтой";
                                default -> "Аккаунт SkyHarbor";
                            };
                        }
                        // With a name set, the subtitle is a fixed copy hint; without it, the ID
                        // is shown, e.g. userId 42 gives "ID 42 · копировать".
                        String mail = cc != null ? "Номер аккаунта · копировать" : id.concat(" · копировать");
                        composer.startReplaceGroup(254163770);
                        Context context = (Context)this.extra;
                        // The copy action is rebuilt when the context instance, the name or the ID
                        // string changes, all combined with a non-short-circuit OR so every
                        // changed check runs and records its slot.
                        boolean inputsChanged = composer.changedInstance(context) | composer.changed(cc) | composer.changed(id);
                        Object objectF = composer.rememberedValue();
                        if (inputsChanged || objectF == pendingFlag) {
                            objectF = new UiActionTask(context, cc, id, 9);
                            composer.updateRememberedValue(objectF);
                        }
                        Function0 callback = (Function0)objectF;
                        composer.end(false);
                        // A method reference to invoke adapts the remembered Function0 to the
                        // parameter type AccountRow expects.
                        SettingsScreensKt.AccountRow(title, mail, (w4.a_2) callback::invoke, reason.onLogout, composer, 0);
                        composer.startReplaceGroup(254170356);
                        boolean navigationChanged = composer.changed(colors);
                        Object t = composer.rememberedValue();
                        if (navigationChanged || t == pendingFlag) {
                            t = new NavigateAction(15, (w4.c_2) colors);
                            composer.updateRememberedValue(t);
                        }
                        Function0 place = (Function0)t;
                        composer.end(false);
                        SettingsScreensKt.SettingsItem("Способы входа", "Telegram, Google, почта", (w4.a_2) place, false, false, ComposableSingletons.lambda4, composer, 196662, 24);
                        // The devices row shows the supplied label when present, else a default
                        // subtitle.
                        String popupError = reason.devicesLabel;
                        String devices = popupError == null ? "Список и подключение" : popupError;
                        composer.startReplaceGroup(254176105);
                        boolean currentTime = composer.changed(colors);
                        Object timeKey = composer.rememberedValue();
                        if (currentTime || timeKey == pendingFlag) {
                            timeKey = new NavigateAction(16, (w4.c_2) colors);
                            composer.updateRememberedValue(timeKey);
                        }
                        Function0 term = (Function0)timeKey;
                        composer.end(false);
                        SettingsScreensKt.SettingsItem("Устройства", devices, (w4.a_2) term, false, false, ComposableSingletons.lambda5, composer, 196614, 24);
                        composer.end(false);
                    }
                }
                return unitValue;
            }
            default:
            {
                F.p_2 composer = (F.p_2)p;
                if ((((Number)p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(254186425);
                    SettingsAccount middleware = (SettingsAccount)this.target;
                    // The problem-report row appears only for full accounts; extra is its click
                    // handler.
                    if (!middleware.limited && !middleware.guest) {
                        N.b_2 style = ComposableSingletons.lambda6;
                        SettingsScreensKt.SettingsItem("Сообщить о проблеме", "Журнал ошибок — в поддержку", (w4.a_2) this.extra, false, false, style, composer, 196662, 24);
                    }
                    composer.end(false);
                    composer.startReplaceGroup(254195228);
                    CrazyColors ds = (CrazyColors)this.colors;
                    UpdateRow key = middleware.updateInfo;
                    // The updates row is emitted only when update info exists; its subtitle,
                    // highlight and click come from that row.
                    if (key != null) {
                        PreferenceStore msg = LambdaFactory.composableLambda(106490096, new ComposableContent(key, 7, ds), composer);
                        // A null onClick stays null, so the row gets no click handler rather than
                        // an empty one.
                        SettingsScreensKt.SettingsItem("Обновления", key.subtitle, key.onClick == null ? null : (w4.a_2) key.onClick::invoke, key.highlight, true, msg, composer, 221190, 0);
                    }
                    composer.end(false);
                    // The version row is always emitted, with its trailing content built from the
                    // account and palette.
                    PreferenceStore value = LambdaFactory.composableLambda(-1919931362, new LabelText(middleware, ds), composer);
                    SettingsScreensKt.SettingsItem("Версия", null, null, false, false, value, composer, 197046, 24);
                }
                return unitValue;
            }
        }
    }

}
