/*
 * Builds the support-report screen with Compose and holds a few JSON builder helpers.
 * SupportErrorScreen remembers four states across recompositions: the draft text, a log toggle, a
 * nullable preview string in reportLink, and a send state that starts as Idle. It draws a header
 * row with a back button and a title. Below that it shows either a Sent confirmation with a button
 * to the support chat, or a form with the draft field, log toggle, optional preview, failure text,
 * send button and email fallback. The actions behind these controls receive the states, the
 * reporter and a remembered CoroutineScope, and are rebuilt when any input they captured changes.
 */
package app.vpn.ui;

import app.actions.StateSetter;
import app.autostart.Failed;
import app.autostart.ResetAndCheckAction;
import app.autostart.Idle;
import app.autostart.SendState;
import app.autostart.Sending;
import app.autostart.Sent;
import app.blink.CrazyColors;
import app.blink.ButtonStyle;
import app.collections.Checks;
import androidx.compose.ui.draw.ClipKt;
import app.device.ui.ActionInvoker;
import app.device.ui.StateInitializer;
import app.payment.SetupFieldContent;
import app.payment.UiActionTask;
import app.sync.ReportSender;
import app.theme.TextStyle;
import corners.CornerShapes;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.ColorAlpha;
import graphics.ShapeDefaults;
import graphics.SolidBrush;
import helpers.ComposerSetter;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArrayBuilder;
import json.JsonElements;
import kotlinx.serialization.json.JsonObjectBuilder;
import lambdas.ComposableLambdas;
import layouts.Arrangement;
import layouts.BoxLayouts;
import layouts.ColumnLayouts;
import layouts.ColumnMeasurePolicy;
import layouts.InsetsAccess;
import layouts.InsetsHolder;
import layouts.InsetsPadding;
import layouts.RowLayouts;
import layouts.RowMeasurePolicy;
import layouts.SpacedArrangement;
import measure.BoxMeasurePolicy;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.NodeConstructor;
import node.NodeSetter;
import androidx.compose.foundation.ScrollState;
import runtime.CallbackHolder;
import runtime.ComposeUtils;
import runtime.ComposerCompanion;
import runtime.CompositionContext;
import androidx.compose.runtime.MutableState;
import runtime.NeverEqualPolicy;
import F.s0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.graphics.Shape;
import text.Strings;
import ui.Alignments;
import ui.ComposedModifierFactory;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import ui.VerticalAlignment;
import util.DescriptorBuilder;

import java.util.WeakHashMap;

/**
 * Holds only static members. Being abstract, it can't be built with new.
 */
public abstract class SupportScreen {
   /**
    * The changed argument packs, for each parameter, what the caller already knows: reporter uses
    * the 6 bits plus 8 for compare-by-instance, onOpenSupport uses 48, and onBack uses 384. Within
    * each field, the low set bit (2, 16, 128) means unchanged and the high one (4, 32, 256) means
    * changed, the same encoding dirty gets below.
    */
   public static final void SupportErrorScreen(ReportSender reporter, Function0 onOpenSupport, Function0 onBack, F.p_2 composer, int changed) {
      Checks.checkNotNullParameter(reporter, "reporter");
      Checks.checkNotNullParameter(onOpenSupport, "onOpenSupport");
      Checks.checkNotNullParameter(onBack, "onBack");
      composer.startRestartGroup(1434013209);
      int dirty;
      // Only when the caller left reporter's bits empty is it compared here: by instance if flag 8
      // is set, otherwise by equality. Then the caller's remaining bits are ORed in.
      if ((changed & 6) == 0) {
         if ((changed & 8) == 0) {
            dirty = composer.changed(reporter) ? 4 : 2;
         } else {
            dirty = composer.changedInstance(reporter) ? 4 : 2;
         }

         dirty |= changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changedInstance(onOpenSupport) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changedInstance(onBack) ? 256 : 128;
      }

      // The mask 147 covers the force bit 1 and the unchanged bits 2, 16 and 128. Example: all
      // three inputs unchanged give dirty 2|16|128 = 146, so 146 & 147 equals 146 and the body is
      // skipped when the composer allows it. A changed reporter gives 4|16|128 = 148, and 148 &
      // 147 = 144, so the body runs.
      if ((dirty & 147) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         CrazyColors colors = app.blink.VpnTheme.colors(composer);
         // The scope holder is created only on first composition and stored. Every later
         // recomposition therefore hands the same CoroutineScope to the actions built below.
         Object remembered = composer.rememberedValue();
         Object empty = ComposerCompanion.empty;
         if (remembered == empty) {
            CoroutineScope createdSettings = ComposeUtils.currentSettings(composer);
            CallbackHolder holder = new CallbackHolder(createdSettings);
            composer.updateRememberedValue(holder);
            remembered = holder;
         }

         CoroutineScope settings = ((CallbackHolder)remembered).settings;
         Object[] draftInputs = new Object[0];
         // The factory is itself remembered so the same instance is passed on every recomposition.
         // The state it yields holds the draft String read further down.
         composer.startReplaceableGroup(-2088432793);
         Object draftInit = composer.rememberedValue();
         if (draftInit == empty) {
            draftInit = new StateInitializer(22);
            composer.updateRememberedValue(draftInit);
         }

         Function0 draftFactory = (Function0)draftInit;
         composer.endGroup(false);
         F.c0_2 draftText = (F.c0_2)T2.M3_2.d(draftInputs, null, draftFactory, composer, 3072, 6);
         Object[] logInputs = new Object[0];
         // Same pattern for the log toggle, whose value is read as a Boolean through readBoolean.
         composer.startReplaceableGroup(-2088430935);
         Object logInit = composer.rememberedValue();
         if (logInit == empty) {
            logInit = new StateInitializer(23);
            composer.updateRememberedValue(logInit);
         }

         Function0 logFactory = (Function0)logInit;
         composer.endGroup(false);
         F.c0_2 showLog = (F.c0_2)T2.M3_2.d(logInputs, null, logFactory, composer, 3072, 6);
         composer.startReplaceableGroup(-2088429509);
         Object reportLinkValue = composer.rememberedValue();
         // NeverEqualPolicy makes every setValue notify readers even when the new value equals the
         // old, so writing the same preview string twice still recomposes.
         NeverEqualPolicy policy = NeverEqualPolicy.INSTANCE;
         if (reportLinkValue == empty) {
            reportLinkValue = ComposeUtils.mutableStateOf((Object)null, policy);
            composer.updateRememberedValue(reportLinkValue);
         }

         MutableState reportLink = (MutableState)reportLinkValue;
         Object sendStateValue = DescriptorBuilder.keyed(-2088427570, composer, false);
         if (sendStateValue == empty) {
            // The send state starts as Idle. The Sent, Sending and Failed checks below decide
            // which controls appear.
            sendStateValue = ComposeUtils.mutableStateOf(Idle.INSTANCE, policy);
            composer.updateRememberedValue(sendStateValue);
         }

         MutableState sendState = (MutableState)sendStateValue;
         composer.endGroup(false);
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         R.o_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
         long background = colors.background;
         Shape rectangle = ShapeDefaults.Rectangle;
         Modifier rootModifier = androidx.compose.foundation.a_2.b(fillMaxSize, background, rectangle);
         BoxMeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.center, false);
         int boxKeyHash = composer.compoundKeyHash;
         CompositionContext boxLocals = composer.currentCompositionLocalScope();
         Modifier boxModifier = ComposedModifierFactory.materialize(composer, rootModifier);
         ComposeNodeFactory.Instance.getClass();
         NodeConstructor constructor = ComposeNodeCompanion.constructor;
         // Each layout node is either created while inserting or reused from the slot table.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy;
         ComposeUtils.set(composer, boxPolicy, setMeasurePolicy);
         NodeSetter setLocalMap = ComposeNodeCompanion.setLocalMap;
         ComposeUtils.set(composer, boxLocals, setLocalMap);
         NodeSetter setCompositeKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
         // The key hash is written only while inserting or when the stored value differs, so a
         // plain recomposition with an unchanged key does no extra node write.
         if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), boxKeyHash)) {
            ComposerSetter.applyKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
         }

         NodeSetter setModifier = ComposeNodeCompanion.setModifier;
         ComposeUtils.set(composer, boxModifier, setModifier);
         Modifier contentModifier = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.a.a(modifier, Alignments.topCenter), 420).then(fillMaxSize);
         WeakHashMap viewMap = InsetsHolder.viewMap;
         Modifier scrolledModifier = VpnScreens.withPanelStyle(InsetsPadding.padding(contentModifier, InsetsAccess.current(composer).systemBars), VpnScreens.rememberPanelState(composer));
         // The value 16 is reused as the draft field's inner padding and as the preview's corner
         // radius.
         float padding = 16;
         Modifier columnModifier = androidx.compose.foundation.layout.b_2.h(scrolledModifier, padding, padding, padding, 128);
         // The value 12 sets the gap in the column and the header row and the inner padding of the
         // log preview.
         float spacing = 12;
         SpacedArrangement columnArrangement = Arrangement.spacedBy(spacing);
         HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
         ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(columnArrangement, centerHorizontally, composer, 6);
         int columnKeyHash = composer.compoundKeyHash;
         CompositionContext columnLocals = composer.currentCompositionLocalScope();
         Modifier columnMaterialized = ComposedModifierFactory.materialize(composer, columnModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeUtils.set(composer, columnPolicy, setMeasurePolicy);
         ComposeUtils.set(composer, columnLocals, setLocalMap);
         if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
            ComposerSetter.applyKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
         }

         ComposeUtils.set(composer, columnMaterialized, setModifier);
         composer.startReplaceableGroup(-1993054780);
         VerticalAlignment centerVertically = Alignments.centerVertically;
         RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangement.spacedBy(spacing), centerVertically, composer, 54);
         int rowKeyHash = composer.compoundKeyHash;
         CompositionContext rowLocals = composer.currentCompositionLocalScope();
         Modifier rowModifier = ComposedModifierFactory.materialize(composer, modifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeUtils.set(composer, rowPolicy, setMeasurePolicy);
         ComposeUtils.set(composer, rowLocals, setLocalMap);
         if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
            ComposerSetter.applyKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
         }

         ComposeUtils.set(composer, rowModifier, setModifier);
         long textColor = colors.text;
         // onBack's change bits sit at 128/256. Shifting by 6 moves them to 8192/16384, and
         // masking with 57344 keeps that three-bit field, which is the slot for the fifth argument
         // of textButton where onBack is passed.
         ButtonComposables.textButton("←  Назад", null, 0L, ColorAlpha.withAlpha(textColor, 0.8F), onBack, null, composer, dirty << 6 & 57344 | 6, 38);
         TextStyle titleStyle = app.blink.VpnTheme.textStyles(composer).title;
         C.m0_2.b("Сообщить о проблеме", null, colors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
         composer.endGroup(true);
         composer.startReplaceableGroup(766997871);
         // Sent replaces the whole form with the confirmation text and one button. Every other
         // state shows the form.
         boolean sent = Checks.areEqual((SendState)sendState.getValue(), Sent.INSTANCE);
         ButtonStyle primary = ButtonStyle.Primary;
         if (sent) {
            TextStyle bodyStyle = app.blink.VpnTheme.textStyles(composer).body;
            C.m0_2.b("Отправлено. Ответ придёт в чат «Поддержка» — там же можно дописать подробности.", null, colors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);
            // onOpenSupport's bits 16/32 shifted by 3 become 128/256. Masking with 896 places them
            // in the third argument's field, where onOpenSupport is passed.
            ButtonComposables.button("Открыть чат поддержки", primary, onOpenSupport, null, null, null, composer, dirty << 3 & 896 | 54, 56);
            // This branch closes both the group opened just above and the enclosing replaceable
            // group before the shared column and box ends. The else branch closes the same two,
            // one now and one at its end, so the group count stays balanced either way.
            composer.endGroup(false);
            composer.endGroup(false);
         } else {
            composer.endGroup(false);
            String draft = (String)draftText.getValue();
            // The body style is copied with colors.text so typed text matches the screen's text
            // color.
            TextStyle fieldStyle = TextStyle.copy(app.blink.VpnTheme.textStyles(composer).body, colors.text, 0L, null, null, null, 0L, null, 0L, null, null, 0, 16777214);
            SolidBrush cursorBrush = new SolidBrush(colors.accent);
            R.o_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            Modifier fieldSize = androidx.compose.foundation.layout.c_2.f(fillMaxWidth, 120, 0.0F, 2);
            float cornerRadius = 20;
            Modifier fieldClipped = ClipKt.clip(fieldSize, CornerShapes.roundedCorners(cornerRadius));
            long cardColor = colors.card;
            Modifier fieldModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.b(fieldClipped, cardColor, rectangle), padding);
            composer.startReplaceableGroup(767012711);
            // The setter wraps draftText, so it is rebuilt only when the state object itself
            // changes, not on each keystroke.
            boolean draftChanged = composer.changed(draftText);
            Object draftSetter = composer.rememberedValue();
            if (draftChanged || draftSetter == empty) {
               draftSetter = new StateSetter(draftText, 13);
               composer.updateRememberedValue(draftSetter);
            }

            Function1 onDraftChange = (Function1)draftSetter;
            composer.endGroup(false);
            // The composable lambda receives colors and draftText, so the field's decoration can
            // react to the current draft.
            w.j_2.b(draft, onDraftChange, fieldModifier, false, false, fieldStyle, null, null, false, 0, 0, null, null, null, cursorBrush, ComposableLambdas.rememberComposableLambda(-1287495616, new SetupFieldContent(colors, draftText, 4), composer), composer, 0, 196608, 16344);
            // The log card clips to the same 20-unit corners as the draft field and fills with
            // colors.card.
            Modifier logCardModifier = androidx.compose.foundation.a_2.b(ClipKt.clip(fillMaxWidth, CornerShapes.roundedCorners(cornerRadius)), cardColor, rectangle);
            ColumnMeasurePolicy logCardPolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.top, centerHorizontally, composer, 0);
            int logCardKeyHash = composer.compoundKeyHash;
            CompositionContext logCardLocals = composer.currentCompositionLocalScope();
            Modifier logCardMaterialized = ComposedModifierFactory.materialize(composer, logCardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ComposeUtils.set(composer, logCardPolicy, setMeasurePolicy);
            ComposeUtils.set(composer, logCardLocals, setLocalMap);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), logCardKeyHash)) {
               ComposerSetter.applyKeyHash(logCardKeyHash, composer, logCardKeyHash, setCompositeKeyHash);
            }

            ComposeUtils.set(composer, logCardMaterialized, setModifier);
            composer.startReplaceableGroup(2083732802);
            boolean showLogChanged = composer.changed(showLog);
            Object logToggle = composer.rememberedValue();
            if (showLogChanged || logToggle == empty) {
               // Tapping the row flips showLog from its current value. It is rebuilt only if the
               // showLog state object changes.
               logToggle = (w4.a_2) () -> { showLog.setValue(!readBoolean(showLog)); return kotlin.Unit.INSTANCE; };
               composer.updateRememberedValue(logToggle);
            }

            w4.a_2 onToggleLog = (w4.a_2)logToggle;
            composer.endGroup(false);
            // Both the row's click and the switch write showLog, so the two always show the same
            // value.
            SettingsScreensKt.SettingsItem("Приложить журнал ошибок", "Модель телефона, версия, ошибки подключения. Без паролей, ключей и номера аккаунта.", onToggleLog, false, false, ComposableLambdas.rememberComposableLambda(1778434411, (Function2) (c, ch) -> { F.p_2 rowComposer = (F.p_2) c; if ((((Number) ch).intValue() & 3) == 2 && rowComposer.B()) { rowComposer.Q(); } else { SettingsScreensKt.SettingsSwitch(readBoolean(showLog), (Function1) checked -> { showLog.setValue(checked); return kotlin.Unit.INSTANCE; }, rowComposer, 0); } return kotlin.Unit.INSTANCE; }, composer), composer, 196662, 24);
            composer.endGroup(true);
            composer.startReplaceableGroup(767052749);
            // The preview controls exist only while the log is to be attached. Turning the toggle
            // off removes them, but reportLink keeps its value.
            if (readBoolean(showLog)) {
               // A null reportLink means no preview is loaded, so the label offers to show it. Any
               // non-null string switches the label to hide.
               String toggleLabel = (String)reportLink.getValue() == null ? "Посмотреть, что отправится" : "Скрыть";
               TextStyle captionStyle = app.blink.VpnTheme.textStyles(composer).caption;
               composer.startReplaceableGroup(767059253);
               // The preview action is rebuilt when the scope instance changes or reporter counts
               // as changed. That happens either when dirty marks it changed (bits equal 4) or
               // when flag 8 asks for an instance comparison that finds a new object.
               boolean previewInvalid = composer.changedInstance(settings) | ((dirty & 14) == 4 || (dirty & 8) != 0 && composer.changedInstance(reporter));
               Object previewToggle = composer.rememberedValue();
               MutableState previewState;
               // Both paths bind previewState to the same reportLink, so the read below sees
               // whatever the action wrote.
               if (!previewInvalid && previewToggle != empty) {
                  previewState = reportLink;
               } else {
                  previewState = reportLink;
                  previewToggle = new UiActionTask(settings, F.c0_2.of(previewState), reporter, 7);
                  composer.updateRememberedValue(previewToggle);
               }

               Function0 onTogglePreview = (Function0)previewToggle;
               composer.endGroup(false);
               C.m0_2.b(toggleLabel, androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.f(modifier, false, null, null, onTogglePreview, 7), 4, 6), colors.warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65528);
               String preview = (String)previewState.getValue();
               // Only a non-null preview is drawn. The full string stays in the state, and only
               // the displayed copy is shortened.
               if (preview != null) {
                  // The preview is capped so a huge log does not stall the layout.
                  String shownPreview = Strings.take(preview, 20000);
                  TextStyle labelStyle = app.blink.VpnTheme.textStyles(composer).button;
                  FontFamily display = FontFamily.Companion.getMonospace();
                  // The button style is copied with a monospace family at 10 sp so log lines keep
                  // their column alignment.
                  TextStyle previewStyle = TextStyle.copy(labelStyle, 0L, TextUnits.sp(10), null, display, null, 0L, null, 0L, null, null, 0, 16777181);
                  Modifier previewModifier = VpnScreens.withPanelStyle(androidx.compose.foundation.a_2.b(ClipKt.clip(androidx.compose.foundation.layout.c_2.f(fillMaxWidth, 0.0F, 320, 1), CornerShapes.roundedCorners(padding)), ColorAlpha.withAlpha(textColor, 0.04F), rectangle), VpnScreens.rememberPanelState(composer));
                  // This scroll state is separate from the panel's own, so horizontal and vertical
                  // scrolling of the preview move independently.
                  ScrollState horizontalState = VpnScreens.rememberPanelState(composer);
                  C.m0_2.b(shownPreview, androidx.compose.foundation.layout.b_2.e(ComposedModifierFactory.combine(previewModifier, new androidx.compose.foundation.e_2(horizontalState, false, null, true, false)), spacing), colors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, previewStyle, composer, 0, 384, 61432);
               }
            }

            composer.endGroup(false);
            SendState currentState = (SendState)sendState.getValue();
            Failed failed;
            // Only a Failed state carries a reason. Any other state leaves failed null and skips
            // the message.
            if (currentState instanceof Failed) {
               failed = (Failed)currentState;
            } else {
               failed = null;
            }

            composer.startReplaceableGroup(767093072);
            if (failed != null) {
               // The failure reason is placed between a fixed prefix and a hint pointing the user
               // to the email button below.
               String failureText = DescriptorBuilder.concat(new StringBuilder("Не получилось отправить: "), failed.reason, ". Можно отправить письмом — откроется почта с уже заполненным письмом.");
               TextStyle failureStyle = app.blink.VpnTheme.textStyles(composer).button;
               C.m0_2.b(failureText, null, colors.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, failureStyle, composer, 0, 0, 65530);
            }

            composer.endGroup(false);
            // Sending only changes the button label here. What the tap then does is left to the
            // send action.
            boolean sending = Checks.areEqual((SendState)sendState.getValue(), Sending.INSTANCE);
            String sendLabel = sending ? "Отправляем…" : "Отправить";
            composer.startReplaceableGroup(767108262);
            // The non-short-circuit | makes every changed call run on each pass, which keeps their
            // recorded slots in step between recompositions. The sending flag is captured by
            // value, so the action must be rebuilt whenever it flips.
            boolean sendInvalid = composer.changed(sending) | composer.changed(draftText) | composer.changed(showLog) | composer.changedInstance(settings);
            // Kept in a local because the email action's check below repeats the same reporter
            // test.
            int reporterBits = dirty & 14;
            boolean sendChanged = sendInvalid | (reporterBits == 4 || (dirty & 8) != 0 && composer.changedInstance(reporter));
            Object sendAction = composer.rememberedValue();
            if (sendChanged || sendAction == empty) {
               // The action receives the captured sending flag, the scope, the draft and log
               // states, the send state it can update, and the reporter.
               sendAction = new ResetAndCheckAction(sending, settings, draftText, showLog, F.c0_2.of(sendState), reporter);
               composer.updateRememberedValue(sendAction);
            }

            Function0 onSend = (Function0)sendAction;
            composer.endGroup(false);
            // The fixed flags 48 pass the label and style bits without forwarding any of this
            // function's dirty bits for onSend.
            ButtonComposables.button(sendLabel, primary, onSend, null, null, null, composer, 48, 56);
            ButtonStyle secondary = ButtonStyle.Secondary;
            composer.startReplaceableGroup(767127062);
            boolean reporterChanged = reporterBits == 4 || (dirty & 8) != 0 && composer.changedInstance(reporter);
            boolean emailInvalid = composer.changed(draftText) | reporterChanged | composer.changed(showLog);
            Object emailAction = composer.rememberedValue();
            if (emailInvalid || emailAction == empty) {
               // The email fallback captures no CoroutineScope, so its rebuild check looks only at
               // the draft, the reporter and the log toggle.
               emailAction = new UiActionTask(reporter, draftText, showLog);
               composer.updateRememberedValue(emailAction);
            }

            Function0 onSendEmail = (Function0)emailAction;
            composer.endGroup(false);
            ButtonComposables.button("Отправить письмом", secondary, onSendEmail, null, null, null, composer, 54, 56);
            composer.endGroup(false);
         }

         composer.endGroup(true);
         composer.endGroup(true);
      }

      // A non-null scope gets a block built from the original three arguments and the caller's
      // changed flags. That lets this function run again for just this scope without its caller.
      s0 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ActionInvoker(reporter, onOpenSupport, onBack, changed, 5);
      }

   }

   /**
    * Casts and unboxes the state's value. A null value throws NullPointerException, and a
    * non-Boolean throws ClassCastException.
    */
   public static final boolean readBoolean(MutableState $this$readBoolean) {
      return (Boolean)$this$readBoolean.getValue();
   }

   /**
    * Wraps the Boolean as a JSON element and puts it under key. A key that is already present has
    * its value replaced.
    */
   public static final void putBoolean(JsonObjectBuilder $this$putBoolean, String key, Boolean value) {
      Checks.checkNotNullParameter($this$putBoolean, "<this>");
      Checks.checkNotNullParameter(key, "key");
      $this$putBoolean.put(key, JsonElements.ofBoolean(value));
   }

   /**
    * Same as putBoolean for any Number, for example an Int or a Long, wrapped as a JSON number.
    */
   public static final void putNumber(JsonObjectBuilder $this$putNumber, String key, Number value) {
      Checks.checkNotNullParameter($this$putNumber, "<this>");
      Checks.checkNotNullParameter(key, "key");
      $this$putNumber.put(key, JsonElements.ofNumber(value));
   }

   /**
    * Same pattern for a String value, wrapped as a JSON string element.
    */
   public static final void putString(JsonObjectBuilder $this$putString, String key, String value) {
      Checks.checkNotNullParameter($this$putString, "<this>");
      Checks.checkNotNullParameter(key, "key");
      $this$putString.put(key, JsonElements.ofString(value));
   }

   /**
    * A fresh array builder is handed to builderAction to fill. Only after it returns is the built
    * JsonArray stored under key, so anything added later to that builder is not in the object.
    */
   public static final void putList(JsonObjectBuilder $this$putList, String key, Function1 builderAction) {
      Checks.checkNotNullParameter($this$putList, "<this>");
      JsonArrayBuilder arrayBuilder = new JsonArrayBuilder();
      builderAction.invoke(arrayBuilder);
      $this$putList.put(key, arrayBuilder.build());
   }

   /**
    * Builds a nested JSON object the same way: the caller fills a new JsonObjectBuilder, and its
    * built result is put under key.
    */
   public static final void putBundle(JsonObjectBuilder $this$putBundle, String key, Function1 builderAction) {
      Checks.checkNotNullParameter($this$putBundle, "<this>");
      JsonObjectBuilder objectBuilder = new JsonObjectBuilder();
      builderAction.invoke(objectBuilder);
      $this$putBundle.put(key, objectBuilder.build());
   }
}
