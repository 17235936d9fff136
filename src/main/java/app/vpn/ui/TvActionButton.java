/*
 * Builds TV-style focusable UI pieces on a Compose-like composer: a clickable card row with a
 * title, an optional subtitle and an optional trailing slot, a two-state toggle track, and the
 * tvClickable modifier that the card uses for focus feedback. The composables follow the
 * restartable pattern. They fold per-parameter change bits from the changed mask and from composer
 * comparisons into a dirty mask, and skip when nothing changed. Otherwise they emit layout nodes,
 * then attach a lambda to the restart scope so the call can be rerun with the same arguments.
 * Colours and text styles come from VpnTheme composition locals.
 */
package app.vpn.ui;

import app.device.ui.GraphicsLayerLambda;
import app.device.ui.StatusTextLambda;
import app.device.ui.SwitchStateLambda;
import app.collections.Checks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;
import graphics.ColorAlpha;
import androidx.compose.ui.draw.ClipKt;
import helpers.ComposerSetter;
import interaction.InteractionState;
import layout.Arrangements;
import layout.BoxLayouts;
import layout.ColumnMeasurePolicy;
import layout.Columns;
import layout.RowMeasurePolicy;
import layout.RowScopeModifiers;
import layout.Rows;
import androidx.compose.ui.layout.MeasurePolicy;
import motion.FloatAnimations;
import androidx.compose.foundation.interaction.FocusInteractionKt;
import node.ComposeNodeCompanion;
import node.NodeConstructor;
import node.NodeSetter;
import runtime.ComposeUtils;
import runtime.ComposerConstants;
import runtime.CompositionContext;
import runtime.CompositionLocal;
import runtime.EmptyMarker;
import F.s0;
import androidx.compose.runtime.State;
import semantics.SemanticRole;
import shape.CornerShape;
import shape.CornerShapes;
import strings.StringOps;
import support.Outlines;
import app.theme.TextStyle;
import app.blink.CrazyColors;
import app.blink.TextStyles;
import app.blink.VpnTheme;
import ui.Alignments;
import ui.BaseModifier;
import ui.ComposedModifierFactory;
import androidx.compose.ui.Modifier;
import ui.VerticalAlignment;

import java.util.List;

public abstract class TvActionButton {
    /**
     * Lays out a tvClickable row: a column holding the title and, when present, the subtitle,
     * followed by the optional trailing content. changed carries three caller bits per parameter,
     * in the 6 (title), 48 (subtitle), 384 (trailing) and 3072 (onClick) regions. Bit 4 of
     * defaults means trailing was omitted.
     */
    public static final void TitledCard(String title, String subtitle, Function2 trailing, Function0 onClick, F.p_2 composer, int changed, int defaults) {
        Checks.checkNotNullParameter(title, "title");
        Checks.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(928316863);
        int dirty;
        // When the caller left a parameter's bits at zero, the composer compares it with the
        // previous call and records 4 for changed or 2 for unchanged. The later parameters use the
        // pairs 32/16, 256/128 and 2048/1024 in the same way.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= (composer.changed(subtitle) ? 32 : 16);
        }
        int trailingDefault = defaults & 4;
        Function2 content;
        if (trailingDefault != 0) {
            // An omitted trailing is marked with both bits (384), so it never forces recomposition
            // by itself.
            dirty |= 384;
            content = trailing;
        } else if ((changed & 384) == 0) {
            content = trailing;
            dirty |= (composer.changedInstance(trailing) ? 256 : 128);
        } else {
            content = trailing;
        }
        int dirtyAll = (changed & 3072) == 0 ? dirty | (composer.changedInstance(onClick) ? 2048 : 1024) : dirty;
        // 1171 selects bit 0 plus each parameter's "unchanged" bit, so a result of 1170 means all
        // four arguments reported unchanged; the body is skipped only if the composer also allows
        // skipping.
        if ((dirtyAll & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A defaulted trailing becomes null even if a value was passed, so no trailing content
            // is drawn.
            content = trailingDefault != 0 ? null : content;
            // The palette is read inside its own replace group, using the same key as the other
            // VpnTheme.lightProvider reads in this file.
            composer.startReplaceGroup(-2116405261);
            CrazyColors palette = (CrazyColors) composer.consume(VpnTheme.lightProvider);
            composer.end(false);
            // Passing a null shape, role 0 and defaults 3 makes tvClickable use both of its
            // defaults: a rounded 20 focus shape and role 0.
            Modifier rowModifier = androidx.compose.foundation.layout.b_2.f(tvClickable(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.a,
                    64, 0.0F, 2), null, 0, onClick, composer, 3), 20, 12);
            VerticalAlignment rowAlignment = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.spacedBy(16), rowAlignment, composer, 54);
            int rowHash = composer.compoundKeyHash;
            CompositionContext compositionContext = composer.currentLocals();
            Modifier rowMaterialized = ComposedModifierFactory.materialize(composer, rowModifier);
            NodeConstructor constructor = ComposeNodeCompanion.CONSTRUCTOR;
            // Node emission follows a fixed order: create the node on first insertion or reuse the
            // existing one, then push the measure policy, locals, key hash and modifier. Each
            // later end(true) closes one such node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
            ComposeUtils.update(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeNodeCompanion.SET_LOCALS;
            ComposeUtils.update(composer, compositionContext, setLocals);
            NodeSetter setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
            // The key hash is pushed only when inserting or when the remembered hash differs, so
            // an unchanged hash causes no update on recomposition.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowHash)) {
                ComposerSetter.applyKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeCompanion.SET_MODIFIER;
            ComposeUtils.update(composer, rowMaterialized, setModifier);
            Modifier columnModifier = RowScopeModifiers.fillWeight();
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnHash = composer.compoundKeyHash;
            CompositionContext compositionContext2 = composer.currentLocals();
            Modifier columnMaterialized = ComposedModifierFactory.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.update(composer, columnPolicy, setMeasurePolicy);
            ComposeUtils.update(composer, compositionContext2, setLocals);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnHash)) {
                ComposerSetter.applyKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            ComposeUtils.update(composer, columnMaterialized, setModifier);
            composer.startReplaceGroup(110396221);
            CompositionLocal typographyLocal = VpnTheme.darkProvider;
            TextStyles textStyles = (TextStyles) composer.consume(typographyLocal);
            composer.end(false);
            TextStyle titleStyle = TextStyle.copy(textStyles.title, 0L, T2.G3_2.e(17), null, null, null, 0L, null, 0L, null, null, 0, 16777213);
            // dirtyAll & 14 forwards only the title's change bits, which sit in the
            // first-parameter slot that the text call expects for its first argument.
            C.m0_2.b(title, null, palette.text, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, dirtyAll & 14,
                    3120, 55290);
            String shownSubtitle;
            // A null or blank subtitle, for example "  ", produces no subtitle text at all.
            if (subtitle != null && !StringOps.isBlank(subtitle)) {
                shownSubtitle = subtitle;
            } else {
                shownSubtitle = null;
            }
            // Wrapping the conditional subtitle in a replace group keeps the slot layout
            // consistent whether or not the subtitle is emitted.
            composer.startReplaceGroup(-1873617336);
            if (shownSubtitle != null) {
                composer.startReplaceGroup(110396221);
                TextStyles textStyles2 = (TextStyles) composer.consume(typographyLocal);
                composer.end(false);
                TextStyle subtitleStyle = TextStyle.copy(textStyles2.body, 0L, T2.G3_2.e(14), null, null, null, 0L, null, 0L, null, null, 0, 16777213);
                C.m0_2.b(shownSubtitle, null, palette.textMuted, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, subtitleStyle, composer, 0,
                        3120, 55290);
            }
            composer.end(false);
            // This closes the column node; the end(true) after the trailing content closes the row
            // node.
            composer.end(true);
            composer.startReplaceGroup(-2041830579);
            if (content != null) {
                // Shifting by 6 moves trailing's bits (128 and 256) down to 2 and 4, the
                // first-parameter slot that the content lambda reads.
                content.invoke(composer, dirtyAll >> 6 & 14);
            }
            composer.end(false);
            composer.end(true);
        }
        // endRestartGroup returns a scope only when this call can be recomposed. The stored lambda
        // keeps the arguments, with trailing already normalised to content, so the card can be
        // rerun alone.
        s0 scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            StatusTextLambda statusTextLambda = new StatusTextLambda(title, subtitle, content, onClick, changed, defaults);
            scopeUpdate.block = statusTextLambda;
        }
    }

    /**
     * Draws a track whose colour and child alignment follow checked. When true, the track uses the
     * accent colour with the child at the end; when false, it uses palette.text at 16% alpha with
     * the child at the start. Only checked is tracked for change, using bits 4 and 2 of the low
     * slot.
     */
    public static final void ToggleIndicator(int changed, F.p_2 composer, boolean checked) {
        composer.startRestartGroup(-975555798);
        int dirty = (changed & 6) == 0 ? (composer.changedBoolean(checked) ? 4 : 2) | changed : changed;
        // (dirty & 3) == 2 means checked reported unchanged and bit 0 is clear, which allows
        // skipping.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-2116405261);
            CrazyColors palette = (CrazyColors) composer.consume(VpnTheme.lightProvider);
            composer.end(false);
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier trackModifier = androidx.compose.foundation.layout.c_2.j(base, 48, 28);
            CornerShape circle = CornerShapes.CIRCLE;
            Modifier clipped = ClipKt.clip(trackModifier, circle);
            long trackColor = checked ? palette.accent : ColorAlpha.withAlpha(palette.text, 0.16F);
            Shape rectangle = Y.K_2.a;
            Modifier track = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.b(clipped, trackColor, rectangle), 3);
            MeasurePolicy railMeasure = BoxLayouts.boxMeasurePolicy(checked ? Alignments.CENTER_END : Alignments.CENTER_START, false);
            int keyHash = composer.compoundKeyHash;
            CompositionContext compositionContext = composer.currentLocals();
            Modifier materialized = ComposedModifierFactory.materialize(composer, track);
            NodeConstructor constructor = ComposeNodeCompanion.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.update(composer, railMeasure, ComposeNodeCompanion.SET_MEASURE_POLICY);
            ComposeUtils.update(composer, compositionContext, ComposeNodeCompanion.SET_LOCALS);
            NodeSetter setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerSetter.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtils.update(composer, materialized, ComposeNodeCompanion.SET_MODIFIER);
            // Emits the single child, clipped to the same circle shape and given palette.text; the
            // box policy above places it at the start or the end.
            BoxLayouts.box(androidx.compose.foundation.a_2.b(ClipKt.clip(androidx.compose.foundation.layout.c_2.i(base, 22), circle), palette.text,
                    rectangle), composer, 0);
            composer.end(true);
        }
        s0 scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures changed and checked so that a restart reruns this indicator with the same
            // inputs.
            SwitchStateLambda switchStateLambda = new SwitchStateLambda(changed, checked);
            scope.block = switchStateLambda;
        }
    }

    /**
     * Returns the modifier extended with focus feedback and click handling for onClick. Bit 1 of
     * defaults replaces shape with a rounded 20 shape, and bit 2 replaces role with 0. The
     * remembered InteractionState is passed to the final call as well, so the same source drives
     * both the focus state and the click handling.
     */
    public static final Modifier tvClickable(Modifier modifier, Shape shape, int role, Function0 onClick, F.p_2 composer, int defaults) {
        Checks.checkNotNullParameter(modifier, "$this$tvClickable");
        Checks.checkNotNullParameter(onClick, "onClick");
        composer.startReplaceGroup(1586907633);
        Shape focusShape;
        if ((defaults & 1) != 0) {
            focusShape = CornerShapes.rounded(20);
        } else {
            focusShape = shape;
        }
        int roleValue = (defaults & 2) != 0 ? 0 : role;
        composer.startReplaceGroup(-2116405261);
        CrazyColors palette = (CrazyColors) composer.consume(VpnTheme.lightProvider);
        // On first composition the slot holds ComposerConstants.EMPTY, so a new InteractionState
        // is created and remembered. Later compositions reuse that instance, which keeps focus
        // tracking continuous.
        Object obj = Outlines.nextGroupValue(1915300213, composer, false);
        Object empty = ComposerConstants.EMPTY;
        if (obj == empty) {
            obj = new InteractionState();
            composer.updateRememberedValue(obj);
        }
        InteractionState interactionState = (InteractionState) obj;
        composer.end(false);
        State state = FocusInteractionKt.collectIsFocusedAsState(interactionState, composer, 6);
        // Focus sets the animated float's target to 1.03, and 1.0 otherwise, under the label
        // "tv-focus".
        F.W0_2 state2 = FloatAnimations.animateFloatAsState(((Boolean) state.getValue()).booleanValue() ? 1.03F : 1.0F, null, "tv-focus", composer, 3072, 22);
        composer.startReplaceGroup(1915307280);
        boolean scaleChanged = composer.changed(state2);
        Object layerBlock = composer.rememberedValue();
        // The graphics-layer block is rebuilt only when the animated state object changes or
        // nothing is remembered yet; otherwise the same lambda is reused.
        if (scaleChanged || layerBlock == empty) {
            layerBlock = new GraphicsLayerLambda(state2, 0);
            composer.updateRememberedValue(layerBlock);
        }
        Function1 function1 = (Function1) layerBlock;
        composer.end(false);
        // Focus selects palette.cardPressed over palette.card, and palette.text at 85% alpha over
        // transparent for the colour passed with 2 and focusShape. Reading state here makes the
        // result change whenever focus flips. The interaction source, role and onClick are handed
        // to the outermost call.
        Modifier result = androidx.compose.foundation.a_2.e(T2.k_2.b(androidx.compose.foundation.a_2.b(ClipKt.clip(androidx.compose.ui.graphics.a_2.a(modifier,
                function1), focusShape), ((Boolean) state.getValue()).booleanValue() ? palette.cardPressed : palette.card, Y.K_2.a), 2,
                ((Boolean) state.getValue()).booleanValue() ? ColorAlpha.withAlpha(palette.text, 0.85F) : ColorAlpha.TRANSPARENT, focusShape), interactionState, null, false,
                new SemanticRole(roleValue), onClick, 12);
        composer.end(false);
        return result;
    }

    public abstract List selectMatching(String input, List options);
}
