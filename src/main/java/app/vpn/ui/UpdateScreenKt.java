/*
 * Composable screens and state-to-label mapping for the app update flow, driven by an UpdateState
 * from UpdateManager. ShowUpdateScreen draws a box holding a column with a title, body text with
 * release notes, and one button whose text and callback come from buildStatusInfo.
 * ShowBlockedDialog draws a dialog only for BlockedState, and buildPrimaryAction yields a short
 * badge or null. The idle and up-to-date rows read the last-check time from the updater's
 * SharedPreferences through formatLastCheck. In the composables every composer start call is
 * matched by an end, and remembered callbacks are rebuilt only when the objects they capture
 * change.
 */
package app.vpn.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.autostart.UpdateRow;
import app.blink.ButtonStyle;
import app.blink.TextStyles;
import app.blink.CrazyColors;
import app.blink.VpnTheme;
import app.collections.Checks;
import app.descriptors.DescriptorBuilder;
import app.device.ui.CallbackInvoker;
import app.device.ui.FunctionRef;
import kotlin.jvm.functions.Function0;
import app.graphics.ColorAlpha;
import app.graphics.ShapeDefaults;
import app.home.UpdateBadge;
import app.layout.ArrangementDefaults;
import app.layout.BoxLayouts;
import app.layout.ColumnMeasurePolicy;
import app.layout.LayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import app.modifier.Alignments;
import app.modifier.ComposedModifierFactory;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import app.node.ComposeNodeCompanion;
import app.node.NodeContentFunction;
import app.node.NodeSetter;
import app.outline.ComposerSetter;
import app.runtime.CompositionContext;
import app.runtime.CompositionLocal;
import app.runtime.EmptyMarker;
import F.s0;
import app.runtime.Updater;
import app.strings.StringOps;
import app.sync.ApkOpener;
import app.sync.BlockedState;
import app.sync.CheckingState;
import app.sync.ContentLambda;
import app.sync.DownloadingState;
import app.sync.FailedState;
import app.sync.IdleState;
import app.sync.ReadyState;
import app.sync.UpToDateState;
import app.sync.UpdateAvailable;
import app.sync.UpdateManager;
import app.sync.UpdateState;
import app.sync.VpnTimeoutAction;
import app.text.TextAlign;
import app.theme.TextStyle;
import app.vpn.dns.IllegalStateMarker;

public abstract class UpdateScreenKt {

    /**
     * Экран обновления: заголовок, описание с заметками к релизу и кнопка
     * действия, соответствующая текущему статусу.
     *
     * @param state текущее состояние [UpdateManager]
     */
    public static final void ShowUpdateScreen(
            final UpdateState state,
            final UpdateManager updater,
            final Activity activity,
            F.p_2 $composer,
            int $changed) {
        Checks.requireNonNull(state, "state");
        Checks.requireNonNull(updater, "updater");
        Checks.requireNonNull(activity, "activity");
        $composer.startRestartGroup(639839215);
        int $dirty;
        // Each parameter owns a bit field in $changed. When the caller left it blank, the composer
        // compares the argument and sets 4, 32 or 256 for changed, or 2, 16 or 128 for unchanged.
        // Bit 8 of $changed chooses changedInstance over changed for state.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(state) : $composer.changedInstance(state)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(updater) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(activity) ? 256 : 128;
        }
        // Masking with 147 gives 146 only when all three arguments came out unchanged (2 + 16 +
        // 128) and bit 1 is clear. Then, if the composer allows skipping, the whole body is
        // skipped.
        if (($dirty & 147) == 146 && $composer.skipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceGroup(-2116405261);
            // Colors are read from VpnTheme.lightProvider inside their own replace group, which is
            // closed at once.
            CrazyColors colors = (CrazyColors) $composer.consume(VpnTheme.lightProvider);
            $composer.end(false);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The outer modifier draws the theme background with ShapeDefaults.Card and applies
            // b_2.e with 24, and the box places its children with Alignments.CENTER.
            Modifier box = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                    colors.background, ShapeDefaults.Card), 24);
            MeasurePolicy measurePolicy = BoxLayouts.rememberBoxMeasurePolicy(Alignments.CENTER, false);
            int $changed2 = $composer.compositeKeyHash;
            CompositionContext $composer3 = $composer.compositionContext();
            Modifier modifier = ComposedModifierFactory.materialize($composer, box);
            NodeContentFunction factory = ComposeNodeCompanion.Constructor;
            $composer.startReusableNode();
            // While inserting, a new node is created with the shared factory. On recomposition the
            // existing node is reused and the setters below update it.
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, measurePolicy, ComposeNodeCompanion.SetMeasurePolicy);
            Updater.set($composer, $composer3, ComposeNodeCompanion.SetCompositionContext);
            NodeSetter setCompositeKeyHash = ComposeNodeCompanion.SetCompositeKeyHash;
            // The composite key hash is written only on insert or when the remembered value
            // differs, which avoids a redundant set.
            if ($composer.inserting || !Checks.areEqual($composer.rememberedValue(), Integer.valueOf($changed2))) {
                ComposerSetter.updateIfChanged($changed2, $composer, $changed2, setCompositeKeyHash);
            }
            Updater.set($composer, modifier, ComposeNodeCompanion.SetModifier);
            Modifier modifier2 = androidx.compose.foundation.layout.c_2.m(companion, 420);
            // The inner column is spaced by 14 and aligned with CENTER_HORIZONTALLY, and its node
            // setup repeats the box steps in the same order.
            ColumnMeasurePolicy measurePolicy2 = LayoutFactory.rememberColumnMeasurePolicy(ArrangementDefaults.spacedBy(14), Alignments.CENTER_HORIZONTALLY, $composer, 54);
            int $changed3 = $composer.compositeKeyHash;
            CompositionContext $composer4 = $composer.compositionContext();
            Modifier modifier3 = ComposedModifierFactory.materialize($composer, modifier2);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, measurePolicy2, ComposeNodeCompanion.SetMeasurePolicy);
            Updater.set($composer, $composer4, ComposeNodeCompanion.SetCompositionContext);
            if ($composer.inserting || !Checks.areEqual($composer.rememberedValue(), Integer.valueOf($changed3))) {
                ComposerSetter.updateIfChanged($changed3, $composer, $changed3, setCompositeKeyHash);
            }
            Updater.set($composer, modifier3, ComposeNodeCompanion.SetModifier);
            $composer.startReplaceGroup(110396221);
            CompositionLocal compositionLocal3 = VpnTheme.darkProvider;
            TextStyles textStyles = (TextStyles) $composer.consume(compositionLocal3);
            $composer.end(false);
            TextStyle textStyle = textStyles.title;
            TextAlign textAlign = new TextAlign(3);
            C.m0_2.b("Обновите приложение", null, colors.text, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, textStyle, $composer, 6, 0, 65018);
            final String str = "";
            // Notes come only from UpdateAvailable and ReadyState; every other state, failed and
            // blocked included, gives an empty string.
            String notes = state instanceof UpdateAvailable
                    ? ((UpdateAvailable) state).release.notes
                    : state instanceof ReadyState ? ((ReadyState) state).release.notes : str;
            // Blank notes add nothing; otherwise they follow the fixed text after an empty line.
            String bodyText = "Эта версия Velmora больше не поддерживается. Обновление займёт минуту, вход и подписка сохранятся."
                    + (StringOps.isBlank(notes) ? str : "\n\n" + notes);
            $composer.startReplaceGroup(110396221);
            TextStyles textStyles2 = (TextStyles) $composer.consume(compositionLocal3);
            $composer.end(false);
            TextStyle textStyle2 = textStyles2.body;
            // The body uses the theme text color at 0.8 alpha, in the body style.
            C.m0_2.b(bodyText, null, ColorAlpha.withAlpha(colors.text, 0.8f), 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, textStyle2, $composer, 0, 0, 65018);
            UpdateRow info = buildStatusInfo(state, updater, activity);
            String label = info.subtitle;
            // With an action label, the button shows it and str2 carries the subtitle. Without
            // one, as for CheckingState, the button shows "Проверяем…" and str2 is null.
            String buttonText = info.action != null ? info.action : label;
            ButtonStyle buttonStyle = ButtonStyle.Primary;
            boolean z = info.action != null;
            String str2 = z ? label : null;
            $composer.startReplaceGroup(-168197642);
            // The click callback is remembered and rebuilt only when the info instance counts as
            // changed or nothing was remembered yet.
            int $changed4 = $composer.changedInstance(info) ? 1 : 0;
            Object it = $composer.rememberedValue();
            if ($changed4 != 0 || it == EmptyMarker.INSTANCE) {
                it = new CallbackInvoker(info, 1);
                $composer.updateRememberedValue(it);
            }
            Function0 function0 = (Function0) it;
            $composer.end(false);
            ButtonComposables.Button(buttonText, buttonStyle, function0, null, str2, null, $composer, 48, 40);
            // These two ends close the column node and then the box node, the reverse of the order
            // they were opened in.
            $composer.end(true);
            $composer.end(true);
        }
        s0 scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The returned scope, when present, gets a ContentLambda over the same three arguments
            // and $changed, tagged 1.
            scopeUpdateScope.block = new ContentLambda(state, updater, activity, $changed, 1);
        }
    }

    /**
     * Dialog shown whenever [state] is [BlockedState]. The dialog offers:
     * - "Скачать в браузере" — download through the browser;
     * - "Повторить" — retry;
     * - "Не сейчас" — dismiss for now.
     */
    public static final void ShowBlockedDialog(
            final UpdateState state,
            final UpdateManager updater,
            final Activity activity,
            F.p_2 $composer,
            int $changed) {
        Checks.requireNonNull(state, "state");
        Checks.requireNonNull(updater, "updater");
        Checks.requireNonNull(activity, "activity");
        $composer.startRestartGroup(408431524);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(state) : $composer.changedInstance(state)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(updater) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(activity) ? 256 : 128;
        }
        if (($dirty & 147) == 146 && $composer.skipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Any state other than BlockedState closes the restart group and returns with nothing
            // drawn. Its scope gets a ContentLambda tagged 2 rather than the 0 set at the end.
            BlockedState blocked = state instanceof BlockedState ? (BlockedState) state : null;
            if (blocked == null) {
                s0 scopeUpdateScope = $composer.endRestartGroup();
                if (scopeUpdateScope != null) {
                    scopeUpdateScope.block = new ContentLambda(state, updater, activity, $changed, 2);
                    return;
                }
                return;
            }
            // Four callbacks are each remembered in their own replace group. The VpnTimeoutAction
            // ones are rebuilt when updater changes, and the ApkOpener ones when updater or
            // activity changes.
            $composer.startReplaceGroup(451273992);
            boolean $changed2 = $composer.changedInstance(updater);
            Object it = $composer.rememberedValue();
            if ($changed2 || it == EmptyMarker.INSTANCE) {
                it = new VpnTimeoutAction(updater, 3);
                $composer.updateRememberedValue(it);
            }
            Function0 onDismiss = (Function0) it;
            $composer.end(false);
            $composer.startReplaceGroup(451257768);
            // Bitwise | makes both changedInstance calls run on every pass, so the composer's
            // comparisons stay in step.
            boolean $changed3 = $composer.changedInstance(updater) | $composer.changedInstance(activity);
            Object it2 = $composer.rememberedValue();
            if ($changed3 || it2 == EmptyMarker.INSTANCE) {
                it2 = new ApkOpener(updater, activity, 0);
                $composer.updateRememberedValue(it2);
            }
            Function0 onPrimary = (Function0) it2;
            $composer.end(false);
            $composer.startReplaceGroup(451269484);
            boolean $changed4 = $composer.changedInstance(updater) | $composer.changedInstance(activity);
            Object it3 = $composer.rememberedValue();
            if ($changed4 || it3 == EmptyMarker.INSTANCE) {
                it3 = new ApkOpener(updater, activity, 1);
                $composer.updateRememberedValue(it3);
            }
            Function0 onSecondary = (Function0) it3;
            $composer.end(false);
            $composer.startReplaceGroup(451272328);
            boolean $changed5 = $composer.changedInstance(updater);
            Object it4 = $composer.rememberedValue();
            if ($changed5 || it4 == EmptyMarker.INSTANCE) {
                it4 = new VpnTimeoutAction(updater, 4);
                $composer.updateRememberedValue(it4);
            }
            Function0 onTertiary = (Function0) it4;
            $composer.end(false);
            // blocked.hint is the message. The primary, secondary and tertiary callbacks pair with
            // the browser download, retry and not-now labels, and onDismiss handles dismissal.
            ui.MainScreensKt.ConfirmDialog(blocked.hint, onDismiss, "Обновление заблокировано", "Скачать в браузере", onPrimary, "Повторить", onSecondary, null, null, "Не сейчас", onTertiary, null, $composer, 805506432, 0, 2432);
        }
        s0 scopeUpdateScope2 = $composer.endRestartGroup();
        if (scopeUpdateScope2 != null) {
            scopeUpdateScope2.block = new ContentLambda(state, updater, activity, $changed, 0);
        }
    }

    /**
     * Formats the time of the last update check; returns null when no check was made.
     */
    public static final String formatLastCheck(long timestamp, String prefix) {
        // Zero, the preferences default, or any negative timestamp counts as never checked.
        if (timestamp <= 0L) {
            return null;
        }
        // The time uses the device locale. The day is "сегодня" for today, otherwise a "d MMM"
        // date with Russian month names.
        String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(timestamp));
        String day;
        if (DateUtils.isToday(timestamp)) {
            day = "сегодня";
        } else {
            day = new SimpleDateFormat("d MMM", new Locale("ru")).format(new Date(timestamp));
        }
        // With prefix "Последняя версия" and a check today at 14:05 this gives "Последняя версия ·
        // проверено сегодня в 14:05"; with no prefix it gives "Проверено сегодня в 14:05".
        return prefix != null ? prefix + " · проверено " + day + " в " + time
                : "Проверено " + day + " в " + time;
    }

    public static final UpdateBadge buildPrimaryAction(UpdateState state, UpdateManager updater, Activity activity) {
        Checks.requireNonNull(state, "state");
        Checks.requireNonNull(updater, "updater");
        Checks.requireNonNull(activity, "activity");
        UpdateBadge badge;
        if (state instanceof UpdateAvailable) {
            FunctionRef download = new FunctionRef(0, updater, UpdateManager.class, "download", "download()V", 0, 12);
            badge = new UpdateBadge("● Обновить", download);
        } else if (state instanceof DownloadingState) {
            DownloadingState downloading = (DownloadingState) state;
            // A download in progress gets a label built from its percent but no click action.
            String text = DescriptorBuilder.appendWithSuffix(new StringBuilder("Загрузка "), downloading.percent, "%");
            badge = new UpdateBadge(text, null);
        } else if (state instanceof ReadyState) {
            ApkOpener install = new ApkOpener(updater, activity, 3);
            badge = new UpdateBadge("● Установить", install);
        } else {
            // A failure with a known release offers a retry download. One without a release, like
            // the idle, checking and up-to-date states, falls through to null.
            if (state instanceof FailedState) {
                if (((FailedState) state).release != null) {
                    FunctionRef retry = new FunctionRef(0, updater, UpdateManager.class, "download", "download()V", 0, 13);
                    return new UpdateBadge("● Повторить", retry);
                }
            } else if (state instanceof BlockedState) {
                VpnTimeoutAction action = new VpnTimeoutAction(updater, 7);
                return new UpdateBadge("● Обновить", action);
            }
            badge = null;
        }
        return badge;
    }

    public static final UpdateRow buildStatusInfo(UpdateState state, UpdateManager updater, Activity activity) {
        Checks.requireNonNull(state, "state");
        Checks.requireNonNull(updater, "updater");
        Checks.requireNonNull(activity, "activity");
        // The singleton states are matched with equals, the rest by type, in this fixed order.
        boolean idle = state.equals(IdleState.INSTANCE);
        SharedPreferences prefs = updater.prefs;
        UpdateRow row;
        if (idle) {
            // update_last_check defaults to 0, which formatLastCheck turns into null, so with no
            // stored check the generic prompt is shown.
            String lastCheck = formatLastCheck(prefs.getLong("update_last_check", 0L), null);
            String subtitle = lastCheck == null ? "Проверить, есть ли новая версия" : lastCheck;
            VpnTimeoutAction check = new VpnTimeoutAction(updater, 2);
            row = new UpdateRow(subtitle, "Проверить", check, false, false, 24);
        } else if (state.equals(UpToDateState.INSTANCE)) {
            String lastCheck = formatLastCheck(prefs.getLong("update_last_check", 0L), "Последняя версия");
            String subtitle = lastCheck == null ? "Установлена последняя версия" : lastCheck;
            // Idle and up-to-date rows both offer "Проверить", each through its own
            // VpnTimeoutAction tag (2 and 5).
            VpnTimeoutAction check = new VpnTimeoutAction(updater, 5);
            row = new UpdateRow(subtitle, "Проверить", check, false, false, 24);
        } else if (state.equals(CheckingState.INSTANCE)) {
            // Checking and downloading rows carry no action label or callback and set the first
            // flag instead.
            row = new UpdateRow("Проверяем…", null, null, true, false, 16);
        } else if (state instanceof UpdateAvailable) {
            String subtitle = "Доступна версия " + ((UpdateAvailable) state).release.versionName;
            FunctionRef download = new FunctionRef(0, updater, UpdateManager.class, "download", "download()V", 0, 14);
            // Available, ready and blocked rows set the second flag and pass 8 instead of 24 or
            // 16.
            row = new UpdateRow(subtitle, "Скачать", download, false, true, 8);
        } else if (state instanceof DownloadingState) {
            DownloadingState downloading = (DownloadingState) state;
            String subtitle = DescriptorBuilder.appendWithSuffix(new StringBuilder("Скачивание "), downloading.percent, "%");
            row = new UpdateRow(subtitle, null, null, true, false, 16);
        } else if (state instanceof ReadyState) {
            String subtitle = DescriptorBuilder.surround("Версия ", ((ReadyState) state).release.versionName, " скачана");
            ApkOpener install = new ApkOpener(updater, activity, 2);
            row = new UpdateRow(subtitle, "Установить", install, false, true, 8);
        } else if (state instanceof FailedState) {
            FailedState failed = (FailedState) state;
            // The retry depends on how far the failure got: with a release it downloads again,
            // otherwise it reruns the check with true.
            Function0 retry = () -> { if (failed.release != null) updater.downloadUpdate(); else updater.checkUpdate(true); return kotlin.Unit.INSTANCE; };
            String message = failed.reason;
            row = new UpdateRow(message, "Повторить", retry, false, false, 24);
        } else {
            // A state outside the eight handled kinds throws IllegalStateMarker.
            if (!(state instanceof BlockedState)) {
                throw new IllegalStateMarker(0);
            }
            String subtitle = DescriptorBuilder.plus("Телефон заблокировал установку ",
                    ((BlockedState) state).release.versionName);
            VpnTimeoutAction help = new VpnTimeoutAction(updater, 6);
            row = new UpdateRow(subtitle, "Как обновить", help, false, true, 8);
        }
        return row;
    }
}
