/*
 * Provides the composable content for several payment and setup screen pieces, each drawn from one
 * String and a colour set, with the variant choosing the branch. Variant 0 encodes the text as a
 * 600 by 600 QR bitmap, cached in a composer slot until the text changes, and shows it in a column
 * above a scanning hint. Variant 4 builds a box whose first child is a row of six code cells
 * filled from the text and whose second child holds the supplied text field, so the field lies
 * over the cells. The remaining variants render the text, or a phrase built from it, as a label in
 * different styles and colours. Every branch first checks its changed flags and skips its group
 * when the composer allows.
 */
package app.payment;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

import barcode.BitGrid;

import app.collections.Checks;

import core.UnitValue;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import Y.g_2;
import graphics.ColorAlpha;
import graphics.ShapeDefaults;

import layout.ArrangementDefaults;
import layout.BoxLayouts;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FlowRowScope;
import layout.RowLayouts;
import layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.foundation.lazy.LazyItemScope;


import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import modifier.Alignments;
import modifier.ComposedModifierFactory;
import modifier.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;

import node.ComposeNode;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.NodeSetter;

import outline.ComposerSetter;

import runtime.ComposeUtils;
import runtime.CompositionLocal;
import runtime.EmptyMarker;
import runtime.PersistentCompositionLocalMap;

import shape.CornerShapes;

import strings.StringConcat;

import app.theme.TextStyle;

import app.text.TextAlign;

import app.blink.CrazyColors;
import app.blink.TextStyles;
import app.blink.VpnTheme;

import T2.k_2;
import ui.ClipModifiers;
import app.vpn.ui.ImageContent;
import ui.QrEncoder;

public final class SetupScreenContent implements Function3, w4.f_2 {

    /**
     * i forwards to invoke, so both interfaces reach the same variant dispatch.
     */
    @Override
    public final Object i(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
    /**
     * Branch selector: 0 to 5 have their own case, and any other value falls to the default accent
     * label.
     */
    public final int variant;
    public final String text;
    public final CrazyColors colors;

    public SetupScreenContent(String text, CrazyColors colors, int variant) {
        this.variant = variant;
        this.text = text;
        this.colors = colors;
    }

    /**
     * Stores the same three fields as the other constructor, only taking them in a different
     * parameter order, so the two constructors behave the same.
     */
    public SetupScreenContent(CrazyColors colors, String text, int variant) {
        this.variant = variant;
        this.colors = colors;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    LazyItemScope lazyItemScope = (LazyItemScope) scope;
                    F.p_2 composer = (F.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Checks.checkNotNullParameter(lazyItemScope, "$this$item");
                    // The flags equal 16 under mask 0x11 only when the force bit is clear, so a
                    // skipping composer keeps the previous QR column without encoding anything
                    // again.
                    if ((intValue & 0x11) == 16 && composer.skipping()) {
                        composer.skipToGroupEnding();
                    } else {
                        // This group owns the single slot that holds the cached QR image.
                        composer.startReplaceableGroup(-1516630003);
                        String data = text;
                        // changed compares data with the value stored on the previous pass, so a
                        // new text invalidates the cached bitmap even though the slot is no longer
                        // EMPTY.
                        boolean changed = composer.changed(data);
                        Object nextSlot = composer.nextSlot();
                        // The QR bitmap is rebuilt only when the encoded text changes.
                        if (changed || nextSlot == EmptyMarker.EMPTY) {
                            // The grid is requested at the bitmap's own 600 by 600 size, so each
                            // (x, y) in the loops below reads exactly one grid cell.
                            BitGrid matrix = QrEncoder.encode(600, 600, data);
                            // RGB_565 has no alpha channel and uses two bytes per pixel, so this
                            // bitmap takes 600 × 600 × 2 = 720,000 bytes.
                            Bitmap createBitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.RGB_565);
                            Checks.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                            for (int x = 0; x < 600; x++) {
                                for (int y = 0; y < 600; y++) {
                                    // All 360,000 pixels are set one by one: set cells become
                                    // opaque black (-16777216, ARGB 0xFF000000) and clear cells
                                    // become opaque white (-1).
                                    createBitmap.setPixel(x, y, matrix.get(x, y) ? -16777216 : -1);
                                }
                            }
                            g_2 bitmapImage = new g_2(createBitmap);
                            // The wrapped bitmap is stored in the slot and also used for this
                            // pass, so later passes read it back until the text changes.
                            composer.updateValue(bitmapImage);
                            nextSlot = bitmapImage;
                        }
                        g_2 qrImage = (g_2) nextSlot;
                        composer.end(false);
                        HorizontalAlignment centerHorizontally = Alignments.CenterHorizontally;
                        ModifierCompanion companion = ModifierCompanion.INSTANCE;
                        R.o_2 fillElement = c_2.a;
                        // The column stacks its children from the top and centres them
                        // horizontally.
                        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementDefaults.Top, centerHorizontally, composer, 48);
                        int keyHash = composer.compoundKeyHash;
                        PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifierFactory.materialize(composer, fillElement);
                        ComposeNode.Companion.getClass();
                        ComposeNodeFactory constructor = ComposeNodeCompanion.Constructor;
                        // A layout node is created on first insertion and reused afterwards; the
                        // setters below push the measure policy, locals, key hash and modifier
                        // into it before any child is composed.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, columnPolicy, ComposeNodeCompanion.SetMeasurePolicy);
                        ComposeUtils.set(composer, localMap, ComposeNodeCompanion.SetResolvedCompositionLocals);
                        NodeSetter setKeyHash = ComposeNodeCompanion.SetCompositeKeyHash;
                        // The composite key hash is written only when inserting or when the stored
                        // hash differs, which avoids a redundant update on ordinary
                        // recompositions.
                        if (composer.inserting || !Checks.areEqual(composer.nextSlot(), keyHash)) {
                            ComposerSetter.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeUtils.set(composer, materialized, ComposeNodeCompanion.SetModifier);
                        // The QR image is shown at size 240, clipped to corners of radius 16, with
                        // the given text as its description.
                        ImageContent.image(qrImage, "QR-код оплаты", ClipModifiers.clip(c_2.i(companion, 240), CornerShapes.rounded(16)), null, composer, 48, 248);
                        composer.startReplaceableGroup(110396221);
                        TextStyles textStyles = (TextStyles) composer.consume(VpnTheme.LocalTextStyles);
                        composer.end(false);
                        TextStyle textStyle = textStyles.caption;
                        CrazyColors crazyColors = colors;
                        Modifier hintModifier = b_2.i(fillElement, 0.0F, 8, 0.0F, 0.0F, 13);
                        TextAlign textAlign = new TextAlign(3);
                        // The scanning hint is set as a muted caption beneath the image.
                        C.m0_2.b("Отсканируйте камерой в приложении банка на другом телефоне.", hintModifier, crazyColors.textMuted, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 65016);
                        // end(true) closes the column node opened by startReusableNode, so the
                        // image and hint must both be composed before this call.
                        composer.end(true);
                    }
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    LazyItemScope lazyItemScope = (LazyItemScope) scope;
                    F.p_2 composer = (F.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Checks.checkNotNullParameter(lazyItemScope, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.skipping()) {
                        composer.skipToGroupEnding();
                    } else {
                        composer.startReplaceableGroup(110396221);
                        TextStyles textStyles = (TextStyles) composer.consume(VpnTheme.LocalTextStyles);
                        composer.end(false);
                        TextStyle textStyle = textStyles.body;
                        CrazyColors crazyColors = colors;
                        // Variant 1 shows the text itself as a muted body-style item.
                        C.m0_2.b(text, null, crazyColors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    }
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    RowScope rowScope = (RowScope) scope;
                    F.p_2 composer = (F.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Checks.checkNotNullParameter(rowScope, "$this$TextButton");
                    if ((intValue & 0x11) == 16 && composer.skipping()) {
                        composer.skipToGroupEnding();
                    } else {
                        composer.startReplaceableGroup(110396221);
                        TextStyles textStyles = (TextStyles) composer.consume(VpnTheme.LocalTextStyles);
                        composer.end(false);
                        TextStyle textStyle = textStyles.button;
                        long textColor = colors.textMuted;
                        // Variant 2 is a text-button label: the text in the button style and the
                        // muted colour.
                        C.m0_2.b(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    }
                    return UnitValue.INSTANCE;
                }
            case 3:
                {
                    RowScope rowScope = (RowScope) scope;
                    F.p_2 composer = (F.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Checks.checkNotNullParameter(rowScope, "$this$TextButton");
                    if ((intValue & 0x11) == 16 && composer.skipping()) {
                        composer.skipToGroupEnding();
                    } else {
                        // The label appends the text to the fixed phrase; for the text "email" it
                        // reads "Всё равно создать аккаунт с этим email".
                        String label = "Всё равно создать аккаунт с этим ".concat(text);
                        composer.startReplaceableGroup(110396221);
                        TextStyles textStyles = (TextStyles) composer.consume(VpnTheme.LocalTextStyles);
                        composer.end(false);
                        TextStyle textStyle = textStyles.caption;
                        C.m0_2.b(label, null, colors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    }
                    return UnitValue.INSTANCE;
                }
            case 4:
                {
                    Function2 field = (Function2) scope;
                    F.p_2 composer = (F.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Checks.checkNotNullParameter(field, "field");
                    // When bits 1 and 2 are clear, the composer compares field instances and
                    // records 4 for a new field or 2 for the same one; skipping below then needs
                    // flags 18 under mask 0x13.
                    int flags = (intValue & 6) == 0 ? intValue | (composer.changedInstance(field) ? 4 : 2) : intValue;
                    if ((flags & 0x13) == 18 && composer.skipping()) {
                        composer.skipToGroupEnding();
                    } else {
                        // Six code cells are drawn in a row, with the real text field laid over them.
                        ModifierCompanion companion = ModifierCompanion.INSTANCE;
                        Alignment center = Alignments.Center;
                        // The outer box centres its children and stacks them, so the row of cells
                        // is composed first and the field box is laid over it.
                        MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(center, false);
                        int boxKeyHash = composer.compoundKeyHash;
                        PersistentCompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierFactory.materialize(composer, companion);
                        ComposeNode.Companion.getClass();
                        ComposeNodeFactory constructor = ComposeNodeCompanion.Constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeNodeCompanion.SetMeasurePolicy;
                        ComposeUtils.set(composer, boxPolicy, setMeasurePolicy);
                        NodeSetter setLocals = ComposeNodeCompanion.SetResolvedCompositionLocals;
                        ComposeUtils.set(composer, boxLocals, setLocals);
                        NodeSetter setKeyHash = ComposeNodeCompanion.SetCompositeKeyHash;
                        if (composer.inserting || !Checks.areEqual(composer.nextSlot(), boxKeyHash)) {
                            ComposerSetter.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        NodeSetter setModifier = ComposeNodeCompanion.SetModifier;
                        ComposeUtils.set(composer, boxModifier, setModifier);
                        // The box scope is kept because the field's box below takes its modifier
                        // from it.
                        androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
                        // Cells are placed 8 apart and centred vertically within the row.
                        RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(ArrangementDefaults.spacedBy(8), Alignments.CenterVertically, composer, 54);
                        int rowKeyHash = composer.compoundKeyHash;
                        PersistentCompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierFactory.materialize(composer, companion);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, rowPolicy, setMeasurePolicy);
                        ComposeUtils.set(composer, rowLocals, setLocals);
                        if (composer.inserting || !Checks.areEqual(composer.nextSlot(), rowKeyHash)) {
                            ComposerSetter.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        ComposeUtils.set(composer, rowModifier, setModifier);
                        composer.startReplaceableGroup(-1113669688);
                        // The row always has six cells, whatever the text length, so characters
                        // past the sixth are never shown.
                        for (int index = 0; index < 6; index++) {
                            String code = text;
                            // The cell at the cursor position gets the accent border.
                            boolean current = index == code.length();
                            Modifier cellSize = c_2.f(q.d0_2.a(), 52, 0.0F, 2);
                            float cornerRadius = 14;
                            Modifier clipped = ClipModifiers.clip(cellSize, CornerShapes.rounded(cornerRadius));
                            CrazyColors crazyColors = colors;
                            // Each cell is clipped to radius 14 first, so its background of the
                            // text colour at 6% alpha follows the rounded corners.
                            Modifier background = androidx.compose.foundation.a_2.b(clipped, ColorAlpha.withAlpha(crazyColors.text, 0.06F), ShapeDefaults.Rectangle);
                            float borderWidth = 1;
                            long borderColor;
                            float borderAlpha;
                            // The current cell's border uses the accent at 80% alpha, and the
                            // other cells get a faint text-coloured border at 8%.
                            if (current) {
                                borderColor = crazyColors.accent;
                                borderAlpha = 0.8F;
                            } else {
                                borderColor = crazyColors.text;
                                borderAlpha = 0.08F;
                            }
                            // The border is 1 wide and uses the same radius-14 shape as the clip,
                            // so the border and background outlines coincide.
                            Modifier border = k_2.b(background, borderWidth, ColorAlpha.withAlpha(borderColor, borderAlpha), CornerShapes.rounded(cornerRadius));
                            MeasurePolicy cellPolicy = BoxLayouts.boxMeasurePolicy(Alignments.TopStart, false);
                            int cellKeyHash = composer.compoundKeyHash;
                            PersistentCompositionLocalMap cellLocals = composer.currentCompositionLocalMap();
                            Modifier cellModifier = ComposedModifierFactory.materialize(composer, border);
                            ComposeNode.Companion.getClass();
                            ComposeNodeFactory cellConstructor = ComposeNodeCompanion.Constructor;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(cellConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtils.set(composer, cellPolicy, ComposeNodeCompanion.SetMeasurePolicy);
                            ComposeUtils.set(composer, cellLocals, ComposeNodeCompanion.SetResolvedCompositionLocals);
                            NodeSetter cellSetKeyHash = ComposeNodeCompanion.SetCompositeKeyHash;
                            if (composer.inserting || !Checks.areEqual(composer.nextSlot(), cellKeyHash)) {
                                ComposerSetter.applyCompositeKeyHash(cellKeyHash, composer, cellKeyHash, cellSetKeyHash);
                            }
                            ComposeUtils.set(composer, cellModifier, ComposeNodeCompanion.SetModifier);
                            Character character;
                            // Cells beyond the end of the text get no character; for the text
                            // "12", index 4 yields null.
                            if (index >= 0 && index < code.length()) {
                                character = code.charAt(index);
                            } else {
                                character = null;
                            }
                            String digit;
                            // A missing character becomes an empty string, so empty cells render a
                            // blank label instead of failing.
                            if (character == null || (digit = character.toString()) == null) {
                                digit = "";
                            }
                            composer.startReplaceableGroup(110396221);
                            TextStyles textStyles = (TextStyles) composer.consume(VpnTheme.LocalTextStyles);
                            composer.end(false);
                            TextStyle textStyle = textStyles.section;
                            C.m0_2.b(digit, null, crazyColors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                            // end(true) closes this cell's node before the optional spacer, so the
                            // spacer becomes a sibling in the row rather than a child of the cell.
                            composer.end(true);
                            composer.startReplaceableGroup(-1113638183);
                            // Gap between the first and the second group of three cells.
                            if (index == 2) {
                                // The spacer is itself a row child, so the row's spacing of 8
                                // applies on both sides of it; the gap after the third cell is 8
                                // plus the spacer plus 8, where other gaps are just 8.
                                BoxLayouts.spacer(c_2.j(companion, 4, borderWidth), composer, 6);
                            }
                            composer.end(false);
                        }
                        // The loop group is closed first, then end(true) closes the row node and
                        // returns to the outer box.
                        composer.end(false);
                        composer.end(true);
                        // The field box takes its modifier from the outer box scope captured
                        // earlier.
                        Modifier fieldBounds = boxScope.b();
                        MeasurePolicy fieldPolicy = BoxLayouts.boxMeasurePolicy(center, false);
                        int fieldKeyHash = composer.compoundKeyHash;
                        PersistentCompositionLocalMap fieldLocals = composer.currentCompositionLocalMap();
                        Modifier fieldModifier = ComposedModifierFactory.materialize(composer, fieldBounds);
                        ComposeNode.Companion.getClass();
                        ComposeNodeFactory fieldConstructor = ComposeNodeCompanion.Constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(fieldConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(composer, fieldPolicy, ComposeNodeCompanion.SetMeasurePolicy);
                        ComposeUtils.set(composer, fieldLocals, ComposeNodeCompanion.SetResolvedCompositionLocals);
                        NodeSetter fieldSetKeyHash = ComposeNodeCompanion.SetCompositeKeyHash;
                        if (composer.inserting || !Checks.areEqual(composer.nextSlot(), fieldKeyHash)) {
                            ComposerSetter.applyCompositeKeyHash(fieldKeyHash, composer, fieldKeyHash, fieldSetKeyHash);
                        }
                        ComposeUtils.set(composer, fieldModifier, ComposeNodeCompanion.SetModifier);
                        // The supplied field is composed inside the centred box after the cells,
                        // so it lies on top of them, and only its own change bits (mask 0xE) are
                        // passed.
                        field.invoke(composer, flags & 0xe);
                        // The two end(true) calls close the field box and then the outer box,
                        // matching their startReusableNode calls in reverse order.
                        composer.end(true);
                        composer.end(true);
                    }
                    return UnitValue.INSTANCE;
                }
            case 5:
                {
                    FlowRowScope flowRowScope = (FlowRowScope) scope;
                    F.p_2 composer = (F.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Checks.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                    if ((intValue & 0x11) == 16 && composer.skipping()) {
                        composer.skipToGroupEnding();
                    } else {
                        // The count is the text followed by the suffix, so the text "3" gives "3
                        // устройств".
                        String deviceCount = StringConcat.join(new StringBuilder(), text, " устройств");
                        composer.startReplaceableGroup(110396221);
                        CompositionLocal textStylesLocal = VpnTheme.LocalTextStyles;
                        TextStyles textStyles = (TextStyles) composer.consume(textStylesLocal);
                        composer.end(false);
                        TextStyle textStyle = textStyles.caption;
                        CrazyColors crazyColors = colors;
                        // The count is a muted caption, and the link that follows reads the same
                        // LocalTextStyles composition local again for its own caption style.
                        C.m0_2.b(deviceCount, null, crazyColors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer, 0, 3072, 57338);
                        composer.startReplaceableGroup(110396221);
                        TextStyles linkStyles = (TextStyles) composer.consume(textStylesLocal);
                        composer.end(false);
                        TextStyle linkStyle = linkStyles.caption;
                        // The link is drawn in the accentSoft colour, and no click handler is
                        // attached to it in this branch.
                        C.m0_2.b("Подключить устройство ›", null, crazyColors.accentSoft, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, linkStyle, composer, 6, 0, 65530);
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    RowScope rowScope = (RowScope) scope;
                    F.p_2 composer = (F.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Checks.checkNotNullParameter(rowScope, "$this$TextButton");
                    if ((intValue & 0x11) == 16 && composer.skipping()) {
                        composer.skipToGroupEnding();
                    } else {
                        composer.startReplaceableGroup(110396221);
                        TextStyles textStyles = (TextStyles) composer.consume(VpnTheme.LocalTextStyles);
                        composer.end(false);
                        TextStyle textStyle = textStyles.caption;
                        // The default variant renders the text as a caption in the accentSoft
                        // colour, used as a text-button label.
                        long textColor = colors.accentSoft;
                        C.m0_2.b(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
