/*
 * Composables that render a LoadableState once it holds a LoadedState, one of them inside a
 * centred box, plus two functions that compute how far an ellipsized text line must shift. Both
 * composables follow one protocol. Each opens a restart group and folds per-argument change bits
 * into a flags word. It skips its body when bit 0 is clear, every slot reports unchanged and the
 * composer is skipping. On exit, when endRestartGroup returns non-null, it stores a block holding
 * its arguments. renderWithEffects calls renderIfLoaded inside its box and remaps its own flag
 * bits into renderIfLoaded's slots.
 */
package app.vpn.ui;

import android.graphics.Paint;
import android.text.Layout;

import app.blocks.RenderWithEffectsBlock;
import app.collections.Checks;
import app.content.PreferenceStore;
import kotlin.jvm.functions.Function0;
import app.input.PointerInputs;
import app.layout.BoxLayouts;
import app.loading.ContentRenderer;
import app.loading.EffectBlock;
import app.loading.EffectKey;
import app.loading.LoadState;
import app.loading.LoadableState;
import app.loading.LoadedContent;
import app.loading.LoadedState;
import app.loading.RenderBlock;
import androidx.compose.ui.layout.MeasurePolicy;
import app.modifier.Alignments;
import app.modifier.ComposedModifiers;
import app.modifier.EmptyModifier;
import androidx.compose.ui.Modifier;
import app.node.NodeConstructor;
import app.node.NodeSetter;
import app.node.UiNodeCompanion;
import app.outline.ComposerOutlines;
import app.runtime.ComposeUtils;
import app.runtime.Composers;
import androidx.compose.runtime.CompositionLocalMap;
import F.s0;
import app.shared.Palette;
import app.text.AlignmentMappings;
import app.textlayout.TextLayoutConfig;
import app.textlayout.TextLayoutDefaults;

public abstract class ComposeUiHelpers {

    /**
     * Renders nothing until state.state holds a LoadedState. Once it does, the value is mapped
     * through ContentMapper and the cached LoadedContent goes to ContentRenderer. Bits 0x06 carry
     * state, 0x30 onRetry and 0x0c00 palette; each pair is read from the composer only when the
     * caller left it zero. 0x0180 is always set for the modifier slot.
     */
    public static final void renderIfLoaded(
        LoadableState state,
        Function0 onRetry,
        Modifier modifier,
        Palette palette,
        F.p_2 composer,
        int bitmask0
    ) {
        composer.startRestartGroup(645832757);

        int mask0;
        if ((bitmask0 & 0x06) == 0) {
            mask0 = (composer.changedInstance(state) ? 0x04 : 0x02) | bitmask0;
        } else {
            mask0 = bitmask0;
        }

        int dirtyFlags = ((bitmask0 & 0x30) == 0 ? mask0 | (composer.changed(onRetry) ? 0x20 : 0x10) : mask0) | 0x0180;
        if ((bitmask0 & 0x0c00) == 0) {
            dirtyFlags |= composer.changed(palette) ? 0x0800 : 0x0400;
        }

        Modifier modifier2;
        // Example of a skip: state 0x02, onRetry 0x10, the fixed 0x0180 and palette 0x0400 give
        // 0x0592, and 0x0592 & 0x0493 is 0x0492, so the body is skipped if the composer allows it.
        if ((dirtyFlags & 0x0493) == 0x0492 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            LoadState loadState = (LoadState) state.state.getValue();

            // Nothing is rendered until the state has been loaded
            if (!(loadState instanceof LoadedState)) {
                // The early return still closes the restart group opened above and stores a
                // RenderBlock, just as the normal exit does.
                s0 updateScope = composer.endRestartGroup();
                if (updateScope != null) {
                    updateScope.block = new RenderBlock(state, onRetry, emptyModifier, palette, bitmask0, 0);
                }
                return;
            }

            boolean rebuild = composer.changedInstance(loadState);
            Object cached = composer.rememberedValue();
            // LoadedContent is rebuilt only when the loaded state instance changed or the slot is
            // still empty, so ContentMapper.map is not rerun on recompositions that keep the same
            // LoadedState.
            if (rebuild || cached == Composers.EMPTY) {
                cached = new LoadedContent(ContentMapper.map(((LoadedState) loadState).value));
                composer.updateRememberedValue(cached);
            }

            ContentRenderer.render(
                (LoadedContent) cached,
                onRetry,
                emptyModifier,
                palette,
                composer,
                dirtyFlags & 0x1ff0
            );
            modifier2 = emptyModifier;
        }

        s0 updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new RenderBlock(state, onRetry, modifier2, palette, bitmask0, 1);
        }
    }

    /**
     * Builds a centred box node, lets store render, then calls renderIfLoaded inside it. The node
     * is created on insertion and reused afterwards. Flag slots are 0x06 state, 0x30 onRetry,
     * 0x0180 palette, 0x0c00 forced for the modifier, 0x6000 enabled and 0x30000 store.
     */
    public static final void renderWithEffects(
        LoadableState state,
        Function0 onRetry,
        Palette palette,
        Modifier modifier,
        boolean enabled,
        PreferenceStore store,
        F.p_2 composer,
        int bitmask0
    ) {
        composer.startRestartGroup(-84584070);

        int mask0;
        if ((bitmask0 & 0x06) == 0) {
            mask0 = (composer.changedInstance(state) ? 0x04 : 0x02) | bitmask0;
        } else {
            mask0 = bitmask0;
        }
        if ((bitmask0 & 0x30) == 0) {
            mask0 |= composer.changed(onRetry) ? 0x20 : 0x10;
        }

        int dirtyFlags2 = ((bitmask0 & 0x0180) == 0 ? mask0 | (composer.changed(palette) ? 0x100 : 0x80) : mask0) | 0x0c00;
        if ((bitmask0 & 0x6000) == 0) {
            dirtyFlags2 |= composer.changed(enabled) ? 0x4000 : 0x2000;
        }
        if ((bitmask0 & 0x30000) == 0) {
            dirtyFlags2 |= composer.changed(store) ? 0x20000 : 0x10000;
        }

        Modifier modifier2;
        // Skipping needs bit 0 clear and the unchanged bit of each slot set: 0x02, 0x10, 0x80,
        // 0x0400, 0x2000 and 0x10000 together make 0x12492.
        if ((dirtyFlags2 & 0x12493) == 0x12492 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;

            // Box content; pointer input is attached only when enabled
            Modifier boxModifier = enabled
                ? PointerInputs.pointerInput(emptyModifier, EffectKey.INSTANCE, new EffectBlock(state, null))
                : emptyModifier;

            MeasurePolicy boxLayout = BoxLayouts.measurePolicy(Alignments.CENTER, true);
            int compositeKeyHash = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMap = composer.getCompositionLocalMap();
            Modifier resolvedModifier = ComposedModifiers.materialize(composer, boxModifier);
            NodeConstructor nodeFactory = UiNodeCompanion.CONSTRUCTOR;

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeUtils.set(composer, boxLayout, UiNodeCompanion.SET_MEASURE_POLICY);
            ComposeUtils.set(composer, compositionLocalMap, UiNodeCompanion.SET_COMPOSITION_LOCALS);

            NodeSetter hashSetter = UiNodeCompanion.SET_COMPOSITE_KEY_HASH;
            // The key hash is rewritten only when inserting or when the remembered value differs
            // from compoundKeyHash, which avoids a write on every recomposition.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposerOutlines.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, hashSetter);
            }
            ComposeUtils.set(composer, resolvedModifier, UiNodeCompanion.SET_MODIFIER);

            // Store bits move down to the first slot, for example 0x20000 >> 15 is 0x4, which
            // survives & 0x0e.
            store.render(composer, (dirtyFlags2 >> 15) & 0x0e);
            // State and onRetry bits stay within 0x7e. Palette bits move from 0x0180 to
            // renderIfLoaded's 0x0c00 slot, for example 0x100 << 3 is 0x800.
            renderIfLoaded(
                state,
                onRetry,
                null,
                palette,
                composer,
                (dirtyFlags2 & 0x7e) | ((dirtyFlags2 << 3) & 0x1c00)
            );
            composer.endReplaceableGroup(true);
            modifier2 = emptyModifier;
        }

        s0 updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new RenderWithEffectsBlock(state, onRetry, palette, modifier2, enabled, store, bitmask0);
        }
    }

    /**
     * Returns 0 unless the line is ellipsized, runs left to right (direction 1) and starts left of
     * zero. The width e is the span from lineLeft to the ellipsis start plus the measured ellipsis
     * width. With lineLeft -20, width 200 and e 120, mapping case 1 gives 20 + 40 = 60. Every
     * other case, including a null alignment mapped to -1, gives 20 + 80 = 100.
     */
    public static final float getEllipsisShiftLeft(Layout l, int line, Paint paint) {
        float lineLeft = l.getLineLeft(line);
        TextLayoutConfig config = TextLayoutDefaults.DEFAULT;
        if (l.getEllipsisCount(line) <= 0 || l.getParagraphDirection(line) != 1 || lineLeft >= 0.0f) {
            return 0.0f;
        }

        float leftEllipsis = (l.getPrimaryHorizontal(l.getLineStart(line) + l.getEllipsisStart(line)) - lineLeft)
            + paint.measureText("\u2026");

        Layout.Alignment alignment = l.getParagraphAlignment(line);
        switch (alignment == null ? -1 : AlignmentMappings.$SwitchMap$android$text$Layout$Alignment[alignment.ordinal()]) {
            case 1:
                return Math.abs(lineLeft) + ((l.getWidth() - leftEllipsis) / 2.0f);
            default:
                return Math.abs(lineLeft) + (l.getWidth() - leftEllipsis);
        }
    }

    /**
     * Mirror for right-to-left lines (direction -1) whose right edge passes the layout width; any
     * other line gives 0. Here e runs from the ellipsis start to lineRight, plus the ellipsis
     * width. With width 200, lineRight 230 and e 120, case 1 gives -30 - 40 = -70 and the other
     * cases -30 - 80 = -110.
     */
    public static final float getEllipsisShiftRight(Layout l, int line, Paint paint) {
        float leftEllipsis;

        TextLayoutConfig config = TextLayoutDefaults.DEFAULT;
        if (l.getEllipsisCount(line) <= 0
            || l.getParagraphDirection(line) != -1
            || l.getWidth() >= l.getLineRight(line)) {
            return 0.0f;
        }

        float leftEllipsis2 = (l.getLineRight(line) - l.getPrimaryHorizontal(l.getLineStart(line) + l.getEllipsisStart(line)))
            + paint.measureText("\u2026");

        Layout.Alignment paragraphAlignment = l.getParagraphAlignment(line);
        int alignment = paragraphAlignment != null
            ? AlignmentMappings.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]
            : -1;
        if (alignment == 1) {
            float leftEllipsis3 = l.getWidth() - l.getLineRight(line);
            leftEllipsis = (l.getWidth() - leftEllipsis2) / 2.0f;
            return leftEllipsis3 - leftEllipsis;
        }

        float leftEllipsis4 = l.getWidth() - l.getLineRight(line);
        leftEllipsis = l.getWidth() - leftEllipsis2;
        return leftEllipsis4 - leftEllipsis;
    }
}
