/*
 * Builds a TV pairing screen through the composer. pairingContent lays out a fixed instruction
 * pane and a pane driven by the view model's LoginState. It calls stepItem for the numbered
 * instructions, qrCode for the token link, then adds an optional update label and a cancel
 * control. Each composable function opens a restart group and uses per-parameter change flags to
 * decide whether it may skip. At the end it hands the returned scope a lambda that re-invokes it
 * with the same arguments. Every node is emitted by the same startNode, create-or-use and setter
 * sequence, and each node must be closed in reverse order of opening; scrollable is separate and
 * builds a scroll modifier with overscroll and direction handling.
 */
package app.vpn.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.actions.LambdaDispatch;
import app.collections.Checks;
import app.composer.ComposerSetter;
import app.blink.CrazyColors;
import app.blink.TextStyles;
import app.blink.VpnTheme;
import app.device.ui.ActionInvoker;
import app.device.ui.LoginState;
import app.device.ui.FailedState;
import app.device.ui.GridCanvasDrawer;
import app.device.ui.InitialState;
import app.device.ui.NamedContentLambda;
import app.device.ui.DeviceViewModel;
import app.device.ui.StringLabelLambda;
import app.device.ui.TokenCode;
import app.device.ui.TvLoginUpdate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.ScrollState;
import app.graphics.ColorAlpha;
import app.graphics.ShapeDefaults;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.layout.ArrangementDefaults;
import app.layout.BoxLayouts;
import app.layout.ColumnKt;
import app.layout.ColumnMeasurePolicy;
import app.layout.LayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import app.layout.SpacedArrangement;
import app.layout.Spacers;
import app.lists.Joiner;
import app.measure.BoxMeasurePolicy;
import app.node.ComposeNodeCompanion;
import app.node.ComposeNodeFactory;
import app.node.NodeContentFunction;
import app.node.NodeSetter;
import androidx.compose.foundation.OverscrollFactory;
import app.overscroll.OverscrollDefaults;
import app.overscroll.OverscrollEffect;
import app.overscroll.OverscrollEffectImpl;
import app.overscroll.OverscrollLocals;
import app.overscroll.ScrollDirections;
import app.paragraph.TextStyleBuilder;
import app.platform.Locals;
import app.qr.TextState;
import app.runtime.ComposeUtils;
import app.runtime.CompositionContext;
import app.runtime.EmptyMarker;
import F.s0;
import androidx.compose.runtime.State;
import shape.CornerShape;
import shape.CornerShapes;
import app.strings.StringOps;
import app.theme.TextStyle;
import androidx.compose.ui.Alignment;
import app.ui.Alignments;
import app.ui.ComposedModifierFactory;
import androidx.compose.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui.VerticalAlignment;
import androidx.compose.ui.unit.LayoutDirection;
import app.util.StringConcat;
import androidx.compose.ui.draw.ClipKt;
import app.vpn.dns.IllegalStateMarker;

/**
 * Abstract and holding only static members, so callers use its functions without an instance.
 */
public abstract class PairingUi {

    /**
     * The low bits of i carry change flags in three-bit slots: bits 1-2 for viewModel, bits 4-5
     * for onCancel and bits 7-8 for tvLogin. A zero slot means the caller gave no information, so
     * the slot is filled by asking the composer: 4 for changed, 2 for unchanged. Only onCancel
     * goes through checkParam, and tvLogin may be null.
     */
    public static final void pairingContent(final DeviceViewModel viewModel, final Function0 onCancel, final TvLoginUpdate tvLogin, F.p_2 composer, final int i) {
        int i2;
        Checks.checkParam(onCancel, "onCancel");
        composer.startRestart(-449897285);
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(viewModel) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // viewModel and onCancel are compared by instance with changedInstance, while tvLogin uses
        // changed, which compares with equals.
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(onCancel) ? 32 : 16;
        }
        if ((384 & i) == 0) {
            i2 |= composer.changed(tvLogin) ? 256 : 128;
        }
        // 147 masks the three unchanged bits (2, 16, 128) plus bit 0, so a result of 146 means
        // every argument is unchanged and bit 0 is clear. For example, i2 = 2|16|128 = 146 skips
        // if the composer is also skipping. A changed onCancel gives 2|32|128 = 162, and 162 & 147
        // = 130, so the body runs.
        if ((i2 & 147) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // colors is read once and reused for every color below, inside the state branches as
            // well.
            final CrazyColors colors = VpnTheme.colors(composer);
            final State pairState$delegate = T2.F3_2.b(viewModel.state, composer);
            // The LambdaDispatch built with tag 1 is rebuilt only when viewModel is a different
            // instance, or when the slot still holds the EmptyMarker.empty sentinel. Otherwise
            // deviceHeader receives the same callback object on every recomposition.
            composer.startReplaceable(-1544123279);
            boolean changed = composer.changedInstance(viewModel);
            Object objRememberedValue = composer.rememberedValue();
            if (changed || objRememberedValue == EmptyMarker.empty) {
                objRememberedValue = new LambdaDispatch(1, viewModel);
                composer.updateRemembered(objRememberedValue);
            }
            composer.endReplaceable(false);
            // i2 & 14 forwards only viewModel's flag slot, because viewModel is also
            // deviceHeader's first argument.
            Dimens.deviceHeader(viewModel, null, (Function1) objRememberedValue, composer, i2 & 14);
            ModifierCompanion companion = ModifierCompanion.instance;
            R.o_2 fillElement = androidx.compose.foundation.layout.c_2.c;
            long j = colors.background;
            Shape shape = ShapeDefaults.defaultShape;
            Modifier modifierBackground = androidx.compose.foundation.a_2.b(fillElement, j, shape);
            // f = 64 is reused as the outer layout spacing, and f2 = 40 is reused as the first
            // argument of the initial-state spinner.
            float f = 64;
            float f2 = 40;
            Modifier modifierPadding = androidx.compose.foundation.layout.b_2.f(modifierBackground, f, f2);

            Alignment companion2 = Alignments.center;
            BoxMeasurePolicy boxPolicyCreate = BoxLayouts.boxPolicy(companion2, false);
            int i3 = composer.compositeKeyHash;
            CompositionContext compositionContextCurrentContext = composer.currentContext();
            Modifier modifierMaterialize0 = ComposedModifierFactory.materialize(composer, modifierPadding);

            // The four setters fetched here are reused for every node this method emits.
            ComposeNodeFactory.instance.getClass();
            NodeContentFunction nodeContentFunction = ComposeNodeCompanion.constructor;
            NodeSetter nodeSetter = ComposeNodeCompanion.setMeasurePolicy;
            NodeSetter nodeSetter2 = ComposeNodeCompanion.setContext;
            NodeSetter nodeSetter3 = ComposeNodeCompanion.setKey;
            NodeSetter nodeSetter4 = ComposeNodeCompanion.setModifier;
            // Every node follows this order: startNode, then createNode when inserting or useNode
            // when reusing the existing node, then the measure policy, context, key and modifier
            // setters.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeContentFunction);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, boxPolicyCreate, nodeSetter);
            ComposeUtils.set(composer, compositionContextCurrentContext, nodeSetter2);
            // The key is written only for a new node or when the remembered value differs from the
            // composite key hash captured before startNode, so an unchanged key costs no write.
            if (composer.inserting || !Checks.equal(composer.rememberedValue(), i3)) {
                ComposerSetter.setKey(i3, composer, i3, nodeSetter3);
            }
            ComposeUtils.set(composer, modifierMaterialize0, nodeSetter4);
            SpacedArrangement scrollLayoutSpacedBy = ArrangementDefaults.spacedBy(f);
            VerticalAlignment companion3 = Alignments.verticalCenter;
            ColumnMeasurePolicy columnMeasurePolicyColumn = ColumnKt.column(scrollLayoutSpacedBy, companion3, composer, 54);
            int i4 = composer.compositeKeyHash;
            CompositionContext compositionContextCurrentContext2 = composer.currentContext();
            Modifier modifierMaterialize = ComposedModifierFactory.materialize(composer, companion);

            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeContentFunction);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, columnMeasurePolicyColumn, nodeSetter);
            ComposeUtils.set(composer, compositionContextCurrentContext2, nodeSetter2);
            if (composer.inserting || !Checks.equal(composer.rememberedValue(), i4)) {
                ComposerSetter.setKey(i4, composer, i4, nodeSetter3);
            }
            ComposeUtils.set(composer, modifierMaterialize, nodeSetter4);
            // 460 goes into this node's modifier. Its children are the logo-and-title node, the
            // subtitle, the three stepItem calls, two spacers and the caption, and it stays open
            // until after that caption.
            Modifier modifierWidth = androidx.compose.foundation.layout.c_2.m(companion, 460);
            float f4 = 16;
            MeasurePolicy measurePolicyColumnPolicy = LayoutFactory.columnPolicy(ArrangementDefaults.spacedBy(f4), Alignments.horizontalCenter, composer, 6);
            int i5 = composer.compositeKeyHash;
            CompositionContext compositionContextCurrentContext3 = composer.currentContext();
            Modifier modifierMaterialize2 = ComposedModifierFactory.materialize(composer, modifierWidth);

            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeContentFunction);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, measurePolicyColumnPolicy, nodeSetter);
            ComposeUtils.set(composer, compositionContextCurrentContext3, nodeSetter2);
            if (composer.inserting || !Checks.equal(composer.rememberedValue(), i5)) {
                ComposerSetter.setKey(i5, composer, i5, nodeSetter3);
            }
            ComposeUtils.set(composer, modifierMaterialize2, nodeSetter4);
            ColumnMeasurePolicy columnMeasurePolicyColumn2 = ColumnKt.column(ArrangementDefaults.spacedBy(14), companion3, composer, 54);
            int i6 = composer.compositeKeyHash;
            CompositionContext compositionContextCurrentContext4 = composer.currentContext();
            Modifier modifierMaterialize3 = ComposedModifierFactory.materialize(composer, companion);

            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeContentFunction);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, columnMeasurePolicyColumn2, nodeSetter);
            ComposeUtils.set(composer, compositionContextCurrentContext4, nodeSetter2);
            if (composer.inserting || !Checks.equal(composer.rememberedValue(), i6)) {
                ComposerSetter.setKey(i6, composer, i6, nodeSetter3);
            }
            ComposeUtils.set(composer, modifierMaterialize3, nodeSetter4);
            // Image receives null as its content description and a size of 56.
            androidx.compose.foundation.ImageKt.Image(Painters.painter(2131165204, composer), null, androidx.compose.foundation.layout.c_2.l(56), null, null, 0.0f, null, composer, 432, 120);

            // The title style copies the theme title with only the second argument set, to sp(30).
            // The mask 16777213 is all ones except bit 1, matching that single supplied argument.
            TextStyle textStyleCopy = TextStyle.copy(VpnTheme.textStyles(composer).title, 0L, Dimens.sp(30), null, null, null, 0L, null, 0L, null, null, 0, 16777213);
            C.m0_2.b("ExampleApp", null, colors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCopy, composer, 6, 0, 65530);
            // Closes the logo-and-title node, so the spacer and texts that follow are its siblings
            // inside the 460-wide node.
            composer.endReplaceable(true);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(companion, 8));
            TextStyle textStyleCopy2 = VpnTheme.textStyles(composer).body;
            C.m0_2.b("Войдите с телефона", null, colors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCopy2, composer, 6, 0, 65530);
            // Flag 54 is 6|48, so both of stepItem's slots are non-zero and it never calls changed
            // for these constant arguments. With i3 = 54, 54 & 19 = 18, so it skips whenever the
            // composer is skipping.
            stepItem(1, "Откройте ExampleApp на телефоне", composer, 54);
            stepItem(2, "На главной — «Подключить устройство»\n(или Настройки → «Устройства» → «Добавить»)", composer, 54);
            stepItem(3, "Отсканируйте QR-код или введите 6 цифр с экрана", composer, 54);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(companion, 4));
            TextStyle textStyleCopy3 = VpnTheme.textStyles(composer).caption;
            C.m0_2.b("Нет приложения на телефоне? Скачайте его на exampleapp.example", null, colors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCopy3, composer, 6, 0, 65530);
            // Closes the 460-wide node; the state node opened next is its sibling inside the outer
            // layout.
            composer.endReplaceable(true);

            // This node holds the state-dependent content, the optional update label and the
            // cancel control, and it stays open until the closing calls at the end of the method.
            MeasurePolicy measurePolicyColumnPolicy2 = LayoutFactory.columnPolicy(ArrangementDefaults.spacedBy(f4), Alignments.horizontalStart, composer, 54);
            int i7 = composer.compositeKeyHash;
            CompositionContext compositionContextCurrentContext5 = composer.currentContext();
            Modifier modifierMaterialize4 = ComposedModifierFactory.materialize(composer, companion);

            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeContentFunction);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, measurePolicyColumnPolicy2, nodeSetter);
            ComposeUtils.set(composer, compositionContextCurrentContext5, nodeSetter2);
            if (composer.inserting || !Checks.equal(composer.rememberedValue(), i7)) {
                ComposerSetter.setKey(i7, composer, i7, nodeSetter3);
            }
            ComposeUtils.set(composer, modifierMaterialize4, nodeSetter4);
            // The LoginState is read once, and the branch chosen below follows only this snapshot.
            final LoginState botSettingsStatePairPlaceholder = (LoginState) pairState$delegate.getValue();
            // Each branch opens a replaceable group with its own key, so a state switch replaces
            // the old branch's slots instead of reusing them.
            if (Checks.equal(botSettingsStatePairPlaceholder, InitialState.INSTANCE)) {
                composer.startReplaceable(432186140);
                Modifier modifierWidth2 = androidx.compose.foundation.layout.c_2.i(companion, 260);
                BoxMeasurePolicy boxPolicyCreate2 = BoxLayouts.boxPolicy(companion2, false);
                int i8 = composer.compositeKeyHash;
                CompositionContext compositionContextCurrentContext6 = composer.currentContext();
                Modifier modifierMaterialize5 = ComposedModifierFactory.materialize(composer, modifierWidth2);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeContentFunction);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, boxPolicyCreate2, nodeSetter);
                ComposeUtils.set(composer, compositionContextCurrentContext6, nodeSetter2);
                if (composer.inserting || !Checks.equal(composer.rememberedValue(), i8)) {
                    ComposerSetter.setKey(i8, composer, i8, nodeSetter3);
                }
                ComposeUtils.set(composer, modifierMaterialize5, nodeSetter4);
                // The spinner gets f2 (40) inside a 260 box. The failed-state box and the QR code
                // also use 260.
                Indicators.LoadingSpinner(f2, 0L, composer, 6, 2);
                // The first call closes the box node and the second closes the branch group; the
                // failed and token branches end in the same pair.
                composer.endReplaceable(true);
                composer.endReplaceable(false);
            } else if (botSettingsStatePairPlaceholder instanceof FailedState) {
                composer.startReplaceable(432190695);
                Modifier modifierWidth3 = androidx.compose.foundation.layout.c_2.i(companion, 260);
                BoxMeasurePolicy boxPolicyCreate3 = BoxLayouts.boxPolicy(companion2, false);
                int i9 = composer.compositeKeyHash;
                CompositionContext compositionContextCurrentContext7 = composer.currentContext();
                Modifier modifierMaterialize6 = ComposedModifierFactory.materialize(composer, modifierWidth3);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeContentFunction);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, boxPolicyCreate3, nodeSetter);
                ComposeUtils.set(composer, compositionContextCurrentContext7, nodeSetter2);
                if (composer.inserting || !Checks.equal(composer.rememberedValue(), i9)) {
                    ComposerSetter.setKey(i9, composer, i9, nodeSetter3);
                }
                ComposeUtils.set(composer, modifierMaterialize6, nodeSetter4);
                TextStyle textStyleCopy4 = VpnTheme.textStyles(composer).caption;
                // TextStyleBuilder(3) fills the tenth argument. The mask 65018 differs from the
                // 65530 used elsewhere by 512 (bit 9), marking that argument as supplied besides
                // the text and color.
                TextStyleBuilder textStyleBuilder = new TextStyleBuilder(3);
                C.m0_2.b("Нет связи с сервером — пробуем снова…", null, colors.textMuted, 0L, null, null, null, 0L, null, textStyleBuilder, 0L, 0, false, 0, 0, null, textStyleCopy4, composer, 0, 0, 65018);
                composer.endReplaceable(true);
                composer.endReplaceable(false);
            } else if (botSettingsStatePairPlaceholder instanceof TokenCode) {
                composer.startReplaceable(513301028);
                TokenCode tokenCode = (TokenCode) botSettingsStatePairPlaceholder;
                // The token is appended to the fixed pair link. Flag 48 fills the modifier slot,
                // so qrCode calls changed only for the link string, and the link changes whenever
                // the token does.
                qrCode(StringConcat.concat("exampleapp://pair?t=", tokenCode.token), androidx.compose.foundation.layout.c_2.i(companion, 260), composer, 48);

                // The inner group wraps the optional code text, so a null code still leaves a
                // matching empty group.
                composer.startReplaceable(432203528);
                String str = tokenCode.code;
                // kotlin chunked(3) splits from the left, and only the last piece may be shorter.
                // For example, "123456" gives "123", "456" and "1234567" gives "123", "456", "7".
                // The pieces are joined with the single-space separator argument.
                if (str != null) {
                    // Code shown in groups of three digits
                    String strJoin = Joiner.join(kotlin.text.StringsKt.chunked(str, 3), " ", null, null, null, 62);
                    TextStyle textStyles = VpnTheme.textStyles(composer).body;
                    long jSp = Dimens.sp(44);
                    long jSp2 = Dimens.sp(50);
                    TextStyle textStyleCopy5 = TextStyle.copy(textStyles, 0L, jSp, null, null, "tnum", Dimens.sp(6), null, jSp2, null, null, 0, 16645949);
                    C.m0_2.b(strJoin, null, colors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCopy5, composer, 0, 0, 65530);
                }
                composer.endReplaceable(false);
                // The waiting node uses spacing 10 and a spinner of f4 (16), smaller than the 40
                // used in the initial state.
                ColumnMeasurePolicy columnMeasurePolicyColumn3 = ColumnKt.column(ArrangementDefaults.spacedBy(10), companion3, composer, 54);
                int i10 = composer.compositeKeyHash;
                CompositionContext compositionContextCurrentContext8 = composer.currentContext();
                Modifier modifierMaterialize7 = ComposedModifierFactory.materialize(composer, companion);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeContentFunction);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, columnMeasurePolicyColumn3, nodeSetter);
                ComposeUtils.set(composer, compositionContextCurrentContext8, nodeSetter2);
                if (composer.inserting || !Checks.equal(composer.rememberedValue(), i10)) {
                    ComposerSetter.setKey(i10, composer, i10, nodeSetter3);
                }
                ComposeUtils.set(composer, modifierMaterialize7, nodeSetter4);
                Indicators.LoadingSpinner(f4, 0L, composer, 6, 2);
                TextStyle textStyleCopy6 = VpnTheme.textStyles(composer).caption;
                C.m0_2.b("Ждём подтверждения на телефоне…", null, colors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCopy6, composer, 6, 0, 65530);
                composer.endReplaceable(true);
                composer.endReplaceable(false);
            } else {
                // Any LoginState other than the three handled kinds closes an empty group and then
                // throws IllegalStateMarker. Composition of this screen ends there for such a
                // state.
                composer.startReplaceable(432185418);
                composer.endReplaceable(false);
                throw new IllegalStateMarker(0);
            }
            final TvLoginUpdate tvLoginUpdate = tvLogin;
            // This group is opened and closed even when tvLogin is null, so the slots after it
            // line up the same way with or without the label.
            composer.startReplaceable(432227680);
            Alignment companion4 = Alignments.topCenter;
            if (tvLoginUpdate != null) {
                CornerShape cornerShapeRounded = CornerShapes.rounded(999);
                composer.startReplaceable(432230578);
                Function0 function0 = tvLoginUpdate.onClick;

                // With onClick set, the label becomes a tvClickable using the 999 rounded shape.
                // Without onClick, the modifier is only clipped and given colors.card and shape,
                // and no click handler is attached.
                Modifier modifierTvClickable = function0 != null ? TvActionButton.tvClickable(companion, cornerShapeRounded, 0, function0, composer, 2) : androidx.compose.foundation.a_2.b(ClipKt.clip(companion, cornerShapeRounded), colors.card, shape);
                composer.endReplaceable(false);
                // The update label and the cancel control both pass 22 and 12 through the same
                // call.
                Modifier modifierPaddingHv = androidx.compose.foundation.layout.b_2.f(modifierTvClickable, 22, 12);
                BoxMeasurePolicy boxPolicyCreate4 = BoxLayouts.boxPolicy(companion4, false);
                int i11 = composer.compositeKeyHash;
                CompositionContext compositionContextCurrentContext9 = composer.currentContext();
                Modifier modifierMaterialize8 = ComposedModifierFactory.materialize(composer, modifierPaddingHv);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeContentFunction);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, boxPolicyCreate4, nodeSetter);
                ComposeUtils.set(composer, compositionContextCurrentContext9, nodeSetter2);
                if (composer.inserting || !Checks.equal(composer.rememberedValue(), i11)) {
                    ComposerSetter.setKey(i11, composer, i11, nodeSetter3);
                }
                ComposeUtils.set(composer, modifierMaterialize8, nodeSetter4);
                TextStyle textStyleCopy7 = VpnTheme.textStyles(composer).caption;
                // The label text comes from tvLoginUpdate.label and is shown in accentSoft. Its
                // first-slot flag is 0, whereas the literal texts pass 6.
                C.m0_2.b(tvLoginUpdate.label, null, colors.accentSoft, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCopy7, composer, 0, 0, 65530);
                composer.endReplaceable(true);
            }
            composer.endReplaceable(false);
            CornerShape cornerShapeRounded2 = CornerShapes.rounded(999);

            // The cancel control always calls onCancel and is emitted in every handled state,
            // including the failed and waiting ones.
            Modifier modifierTvClickable2 = TvActionButton.tvClickable(companion, cornerShapeRounded2, 0, onCancel, composer, 2);

            Modifier modifierPaddingHv2 = androidx.compose.foundation.layout.b_2.f(modifierTvClickable2, 22, 12);
            BoxMeasurePolicy boxPolicyCreate5 = BoxLayouts.boxPolicy(companion4, false);
            int i12 = composer.compositeKeyHash;
            CompositionContext compositionContextCurrentContext10 = composer.currentContext();
            Modifier modifierMaterialize9 = ComposedModifierFactory.materialize(composer, modifierPaddingHv2);

            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeContentFunction);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, boxPolicyCreate5, nodeSetter);
            ComposeUtils.set(composer, compositionContextCurrentContext10, nodeSetter2);
            if (composer.inserting || !Checks.equal(composer.rememberedValue(), i12)) {
                ComposerSetter.setKey(i12, composer, i12, nodeSetter3);
            }
            ComposeUtils.set(composer, modifierMaterialize9, nodeSetter4);
            TextStyle textStyleCopy8 = VpnTheme.textStyles(composer).caption;
            C.m0_2.b("Отменить", null, colors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCopy8, composer, 6, 0, 65530);

            // These four closing calls pair with the still-open nodes in reverse order: the cancel
            // box, the state node, the outer layout and the root box.
            composer.endReplaceable(true);
            composer.endReplaceable(true);
            composer.endReplaceable(true);
            composer.endReplaceable(true);
        }
        // When a scope is returned, its block re-invokes pairingContent through ActionInvoker. It
        // passes the caller's original flags i, not the computed i2.
        s0 scopeUpdateEndRestart = composer.endRestart();
        if (scopeUpdateEndRestart != null) {
            scopeUpdateEndRestart.block = new ActionInvoker(viewModel, onCancel, tvLogin, i, 1);
        }
    }

    /**
     * Flags use the same slots as pairingContent: data in bits 1-2 and modifier in bits 4-5. (i2 &
     * 19) == 18 holds only when both are unchanged and bit 0 is clear.
     */
    public static final void qrCode(final String data, final Modifier modifier, F.p_2 composer, final int i) {
        int i2;
        composer.startRestart(-1717804827);
        if ((i & 6) == 0) {
            i2 = (composer.changed(data) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(modifier) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceable(1124191121);
            // z is true only when data's slot reads exactly 4 (changed), so the TextState is
            // rebuilt from data only then or on first composition. A caller passing slot value 6
            // gives 6 & 14 = 6, which never rebuilds.
            boolean z = (i2 & 14) == 4;
            Object objRememberedValue = composer.rememberedValue();
            Object empty = EmptyMarker.empty;
            if (z || objRememberedValue == empty) {
                objRememberedValue = StringFactory.create(0, 0, data);
                composer.updateRemembered(objRememberedValue);
            }
            final TextState textState = (TextState) objRememberedValue;
            composer.endReplaceable(false);
            // The caller's modifier is first clipped to rounded(20), then given ColorAlpha.value
            // with the default shape and the value 16.
            Modifier modifierPadding = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.b(ClipKt.clip(modifier, CornerShapes.rounded(20)), ColorAlpha.value, ShapeDefaults.defaultShape), 16);
            composer.startReplaceable(1124196863);
            // The drawer is keyed on the TextState instance, so a new drawer is built whenever a
            // new TextState was remembered above.
            boolean changed = composer.changedInstance(textState);
            Object objRememberedValue2 = composer.rememberedValue();
            if (changed || objRememberedValue2 == empty) {
                objRememberedValue2 = new GridCanvasDrawer(textState, 0);
                composer.updateRemembered(objRememberedValue2);
            }
            composer.endReplaceable(false);

            // Flags 0 give QrImage.draw no change information about its arguments.
            QrImage.draw(modifierPadding, (Function1) objRememberedValue2, composer, 0);
        }
        s0 scopeUpdateEndRestart = composer.endRestart();
        if (scopeUpdateEndRestart != null) {
            // The restart block re-invokes qrCode with the same data, the modifier wrapped by
            // R.o_2.of, and the original flags i.
            scopeUpdateEndRestart.block = new NamedContentLambda(data, R.o_2.of(modifier), i, 0);
        }
    }

    /**
     * i is the number shown in the badge and str the label. The flags use the same slots as
     * qrCode, with (i3 & 19) == 18 as the skip test.
     */
    public static final void stepItem(final int i, final String str, F.p_2 composer, final int i2) {
        int i3;
        composer.startRestart(326802255);
        if ((i2 & 6) == 0) {
            i3 = (composer.changed(i) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(str) ? 32 : 16;
        }
        if ((i3 & 19) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceable(-2116405261);
            // Colors come from lightProvider, and each text style comes from darkProvider, each
            // consumed inside its own small group.
            final CrazyColors colors = (CrazyColors) composer.consume(VpnTheme.lightProvider);
            composer.endReplaceable(false);
            VerticalAlignment companion = Alignments.verticalCenter;
            SpacedArrangement scrollLayoutSpacedBy = ArrangementDefaults.spacedBy(14);
            ModifierCompanion companion2 = ModifierCompanion.instance;
            // The outer node uses spacing 14 and vertical center alignment. It holds the badge box
            // and the label text.
            ColumnMeasurePolicy columnMeasurePolicyColumn = ColumnKt.column(scrollLayoutSpacedBy, companion, composer, 54);
            int i4 = composer.compositeKeyHash;
            CompositionContext compositionContextCurrentContext = composer.currentContext();
            Modifier modifierMaterialize = ComposedModifierFactory.materialize(composer, companion2);
            ComposeNodeFactory.instance.getClass();
            NodeContentFunction nodeContentFunction = ComposeNodeCompanion.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeContentFunction);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, columnMeasurePolicyColumn, ComposeNodeCompanion.setMeasurePolicy);
            ComposeUtils.set(composer, compositionContextCurrentContext, ComposeNodeCompanion.setContext);
            if (composer.inserting || !Checks.equal(composer.rememberedValue(), i4)) {
                ComposerSetter.setKey(i4, composer, i4, ComposeNodeCompanion.setKey);
            }
            ComposeUtils.set(composer, modifierMaterialize, ComposeNodeCompanion.setModifier);
            // The badge has size 34, is clipped to rounded(12), and is given colors.card.
            Modifier modifierBackground = androidx.compose.foundation.a_2.b(ClipKt.clip(androidx.compose.foundation.layout.c_2.i(companion2, 34), CornerShapes.rounded(12)), colors.card, ShapeDefaults.defaultShape);
            BoxMeasurePolicy boxPolicyCreate = BoxLayouts.boxPolicy(Alignments.center, false);
            int i5 = composer.compositeKeyHash;
            CompositionContext compositionContextCurrentContext2 = composer.currentContext();
            Modifier modifierMaterialize2 = ComposedModifierFactory.materialize(composer, modifierBackground);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeContentFunction);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, boxPolicyCreate, ComposeNodeCompanion.setMeasurePolicy);
            ComposeUtils.set(composer, compositionContextCurrentContext2, ComposeNodeCompanion.setContext);
            if (composer.inserting || !Checks.equal(composer.rememberedValue(), i5)) {
                ComposerSetter.setKey(i5, composer, i5, ComposeNodeCompanion.setKey);
            }
            ComposeUtils.set(composer, modifierMaterialize2, ComposeNodeCompanion.setModifier);
            // String.valueOf shows the step number as it is, so 1 shows as "1" and multi-digit or
            // negative values are not shortened.
            String strValueOf = String.valueOf(i);
            composer.startReplaceable(110396221);
            TextStyles textStyles = (TextStyles) composer.consume(VpnTheme.darkProvider);
            composer.endReplaceable(false);
            TextStyle textStyleCopy = TextStyle.copy(textStyles.caption, 0L, Dimens.sp(17), null, null, null, 0L, null, 0L, null, null, 0, 16777213);
            C.m0_2.b(strValueOf, null, colors.accentSoft, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCopy, composer, 0, 0, 65530);
            // Closes the badge box, so the label that follows is its sibling in the outer node.
            composer.endReplaceable(true);
            composer.startReplaceable(110396221);
            TextStyles textStyles2 = (TextStyles) composer.consume(VpnTheme.darkProvider);
            composer.endReplaceable(false);
            TextStyle textStyleCopy2 = TextStyle.copy(textStyles2.caption, 0L, Dimens.sp(18), null, null, null, 0L, null, Dimens.sp(24), null, null, 0, 16646141);
            // (i3 >> 3) & 14 shifts str's flag slot down into the first-argument slot of this
            // call. For flag 54, 54 >> 3 = 6 and 6 & 14 = 6. The text color is colors.text at 0.9
            // alpha.
            C.m0_2.b(str, null, ColorAlpha.withAlpha(colors.text, 0.9f), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCopy2, composer, (i3 >> 3) & 14, 0, 65530);
            // Closes the outer node opened for this step.
            composer.endReplaceable(true);
        }
        s0 scopeUpdateEndRestart = composer.endRestart();
        if (scopeUpdateEndRestart != null) {
            // The restart block re-invokes stepItem with the same number, label and original flags
            // i2.
            scopeUpdateEndRestart.block = new StringLabelLambda(i, str, i2, 0);
        }
    }

    /**
     * Opens no restart group and sets no restart block; it returns a modifier built from
     * composer-provided values. The reverse argument passed to the library scrollable is z2 only
     * for a horizontal orientation in a right-to-left layout, and !z2 otherwise. For example, a
     * vertical list with z2 = false passes true, while a right-to-left horizontal list with z2 =
     * false passes false. z goes in the enabled position.
     */
    public static final Modifier scrollable(Modifier modifier, final ScrollState scrollState, final Orientation orientation, final boolean z, final boolean z2, FlingBehavior flingBehavior, MutableInteractionSource mutableInteractionSource, F.p_2 composer) {
        final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        OverscrollFactory overscrollConfig = (OverscrollFactory) composer.consume(OverscrollLocals.config);
        OverscrollEffect overscrollEffectOverscrollEffectImpl;
        // Without an overscroll config, OverscrollDefaults.none is used and nothing is remembered.
        // Each branch still opens its own keyed group.
        if (overscrollConfig != null) {
            composer.startReplaceable(1586021609);
            // The non-short-circuit | makes both changed calls run on every pass, so the composer
            // sees the same sequence of checks whether or not context changed.
            boolean z3 = composer.changed(context) | composer.changed(overscrollConfig);
            Object objRememberedValue = composer.rememberedValue();
            if (z3 || objRememberedValue == EmptyMarker.empty) {
                objRememberedValue = new OverscrollEffectImpl(context, overscrollConfig);
                composer.updateRemembered(objRememberedValue);
            }
            overscrollEffectOverscrollEffectImpl = (OverscrollEffectImpl) objRememberedValue;
            composer.endReplaceable(false);
        } else {
            composer.startReplaceable(1586120933);
            composer.endReplaceable(false);
            overscrollEffectOverscrollEffectImpl = OverscrollDefaults.none;
        }
        // In right-to-left layouts the horizontal direction is not flipped
        return androidx.compose.foundation.gestures.ScrollableKt.scrollable(modifier.then(orientation == Orientation.Vertical ? ScrollDirections.vertical : ScrollDirections.horizontal).then(overscrollEffectOverscrollEffectImpl.modifier()), scrollState, orientation, overscrollEffectOverscrollEffectImpl, z, (((LayoutDirection) composer.consume(Locals.layoutDirection)) == LayoutDirection.Rtl && orientation != Orientation.Vertical) ? z2 : !z2, flingBehavior, mutableInteractionSource, null);
    }
}
