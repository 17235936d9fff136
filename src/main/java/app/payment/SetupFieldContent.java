/*
 * Supplies the composable content for a few text inputs and a pill button, all driven by one
 * String MutableState and a colour set, with the variant choosing the branch. Variant 0 shows the
 * clickable "Другой банк" pill, whose remembered StateResetAction acts on the state. Variant 3
 * draws a rounded input bound to the state and hands its decoration to a new variant-2
 * SetupFieldContent built from the same colours and state. Variants 1, 2 and the default are such
 * decorations: they draw a muted hint only while the state string is empty, then compose the inner
 * field. Every branch first tests its changed flags and skips its group when the composer allows.
 */
package app.payment;

import app.actions.StateResetAction;
import app.actions.StateSetter;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

import app.collections.Checks;

import composable.ComposableLambdas;

import core.UnitValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import graphics.ColorAlpha;
import graphics.ShapeDefaults;
import graphics.SolidBrush;

import androidx.compose.foundation.lazy.LazyItemScope;


import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;

import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;

import shape.CornerShapes;

import app.theme.TextStyle;

import w.j_2;

import app.blink.CrazyColors;
import app.blink.TextStyles;
import app.blink.VpnTheme;

import ui.ClipModifiers;

public final class SetupFieldContent implements Function3, w4.f_2 {

    /**
     * i forwards to invoke, so both interfaces reach the same variant dispatch.
     */
    @Override
    public final Object i(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
    /**
     * Branch selector: 0 to 3 pick their own case, and any other value falls to the default
     * placeholder.
     */
    public final int variant;
    public final CrazyColors colors;
    /**
     * Holds the field text; every branch except 0 casts its value to String and calls length on
     * it, so it must hold a non-null String.
     */
    public final MutableState state;

    public SetupFieldContent(CrazyColors colors, MutableState state, int variant) {
        this.variant = variant;
        this.colors = colors;
        this.state = state;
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
                    // skipping composer keeps the pill's previous output.
                    if ((intValue & 0x11) == 16 && composer.skipping()) {
                        composer.skipToGroupEnding();
                    } else {
                        // Theme text styles are read from the LocalTextStyles composition local
                        // inside their own small group, which is closed before the style is used.
                        composer.startReplaceableGroup(110396221);
                        TextStyles textStyles = (TextStyles) composer.consume(VpnTheme.LocalTextStyles);
                        composer.end(false);
                        TextStyle textStyle = textStyles.pill;
                        CrazyColors crazyColors = this.colors;
                        ModifierCompanion companion = ModifierCompanion.INSTANCE;
                        composer.startReplaceableGroup(-1516750848);
                        Object nextSlot = composer.nextSlot();
                        // The slot is EMPTY only on first composition, so the StateResetAction is
                        // built once and stored; later passes reuse the same onClick instead of
                        // handing the modifier a new lambda each time.
                        if (nextSlot == EmptyMarker.EMPTY) {
                            nextSlot = new StateResetAction(F.c0_2.of(this.state), 4);
                            composer.updateValue(nextSlot);
                        }
                        Function0 onClick = (Function0) nextSlot;
                        composer.end(false);
                        // onClick is attached through the modifier wrapping the companion, and the
                        // label uses the accentSoft colour with the pill text style.
                        C.m0_2.b("Другой банк", b_2.g(androidx.compose.foundation.a_2.f(companion, false, null, null, onClick, 7), 0.0F, 6, 1), crazyColors.accentSoft, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65528);
                    }
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    Function2 inner = (Function2) scope;
                    F.p_2 composer = (F.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Checks.checkNotNullParameter(inner, "inner");
                    // When bits 1 and 2 are both clear, the caller has left inner's state unknown,
                    // so the composer compares instances and records 4 for a new lambda or 2 for
                    // the same one; for example, intValue 0 with an unchanged inner becomes flags
                    // 2.
                    int flags = (intValue & 6) == 0 ? intValue | (composer.changedInstance(inner) ? 4 : 2) : intValue;
                    // Skipping needs flags under 0x13 to equal 18 (inner unchanged as 2, plus bit
                    // 16, force bit clear); flags 2 alone gives 2, not 18, so that case still
                    // recomposes.
                    if ((flags & 0x13) == 18 && composer.skipping()) {
                        composer.skipToGroupEnding();
                    } else {
                        composer.startReplaceableGroup(-762251943);
                        // Placeholder shown while the field is empty.
                        if (((String) this.state.getValue()).length() == 0) {
                            composer.startReplaceableGroup(110396221);
                            TextStyles textStyles = (TextStyles) composer.consume(VpnTheme.LocalTextStyles);
                            composer.end(false);
                            TextStyle textStyle = textStyles.caption;
                            // The hint uses the caption style and the muted colour, and it leaves
                            // the group as soon as one character is typed.
                            C.m0_2.b("https://…", null, this.colors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
                        }
                        composer.end(false);
                        // The inner field is composed after the hint so it lies over it, and only
                        // inner's own change bits (mask 0xE) are passed on.
                        inner.invoke(composer, flags & 0xe);
                    }
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    Function2 field = (Function2) scope;
                    F.p_2 composer = (F.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Checks.checkNotNullParameter(field, "field");
                    int flags = (intValue & 6) == 0 ? intValue | (composer.changedInstance(field) ? 4 : 2) : intValue;
                    if ((flags & 0x13) == 18 && composer.skipping()) {
                        composer.skipToGroupEnding();
                    } else {
                        composer.startReplaceableGroup(-1178476401);
                        // Uses the same hint-then-field pattern as variant 1, but with the body
                        // style and the app-search hint.
                        if (((String) this.state.getValue()).length() == 0) {
                            composer.startReplaceableGroup(110396221);
                            TextStyles textStyles = (TextStyles) composer.consume(VpnTheme.LocalTextStyles);
                            composer.end(false);
                            TextStyle textStyle = textStyles.body;
                            long textColor = this.colors.textMuted;
                            C.m0_2.b("Поиск приложения", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
                        }
                        composer.end(false);
                        field.invoke(composer, flags & 0xe);
                    }
                    return UnitValue.INSTANCE;
                }
            case 3:
                {
                    LazyItemScope lazyItemScope = (LazyItemScope) scope;
                    F.p_2 composer = (F.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Checks.checkNotNullParameter(lazyItemScope, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.skipping()) {
                        composer.skipToGroupEnding();
                    } else {
                        MutableState mutableState = this.state;
                        // Reading the value here subscribes this item to the state, so each edit
                        // recomposes the input with the new text.
                        String value = (String) mutableState.getValue();
                        composer.startReplaceableGroup(110396221);
                        TextStyles textStyles = (TextStyles) composer.consume(VpnTheme.LocalTextStyles);
                        composer.end(false);
                        TextStyle bodyStyle = textStyles.body;
                        CrazyColors crazyColors = this.colors;
                        // The input style is the body style with only its colour replaced by the
                        // theme text colour.
                        TextStyle inputStyle = TextStyle.copy(bodyStyle, crazyColors.text, 0L, null, null, null, 0L, null, 0L, null, null, 0, 16777214);
                        SolidBrush cursorBrush = new SolidBrush(crazyColors.accent);
                        // The field is clipped to CornerShapes.rounded(999) before its background
                        // of the text colour at 6% alpha is drawn, so the background follows the
                        // clipped outline.
                        Modifier fieldModifier = b_2.f(androidx.compose.foundation.a_2.b(ClipModifiers.clip(c_2.a, CornerShapes.rounded(999)), ColorAlpha.withAlpha(crazyColors.text, 0.06F), ShapeDefaults.Rectangle), 18, 14);
                        composer.startReplaceableGroup(-1173076989);
                        Object nextSlot = composer.nextSlot();
                        // The StateSetter is created once on first composition and stored in the
                        // slot, so onValueChange stays the same instance and writes each edit back
                        // into the state.
                        if (nextSlot == EmptyMarker.EMPTY) {
                            nextSlot = new StateSetter(F.c0_2.of(mutableState), 12);
                            composer.updateValue(nextSlot);
                        }
                        Function1 onValueChange = (Function1) nextSlot;
                        composer.end(false);
                        // The decoration is a variant-2 SetupFieldContent over the same state,
                        // kept by ComposableLambdas.remember under its key, so the "Поиск
                        // приложения" hint shows only while the input is empty; the cursor is
                        // drawn with the accent brush.
                        j_2.b(value, onValueChange, fieldModifier, false, false, inputStyle, null, null, true, 0, 0, null, null, null, cursorBrush.brush, ComposableLambdas.remember(-509351612, new SetupFieldContent(crazyColors, mutableState, 2), composer), composer, 100663344, 196608, 16088);
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    Function2 field = (Function2) scope;
                    F.p_2 composer = (F.p_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Checks.checkNotNullParameter(field, "field");
                    int flags = (intValue & 6) == 0 ? intValue | (composer.changedInstance(field) ? 4 : 2) : intValue;
                    if ((flags & 0x13) == 18 && composer.skipping()) {
                        composer.skipToGroupEnding();
                    } else {
                        composer.startReplaceableGroup(2083712137);
                        // In the default placeholder, the long problem-description hint appears in
                        // the body style only while nothing has been typed.
                        if (((String) this.state.getValue()).length() == 0) {
                            composer.startReplaceableGroup(110396221);
                            TextStyles textStyles = (TextStyles) composer.consume(VpnTheme.LocalTextStyles);
                            composer.end(false);
                            TextStyle textStyle = textStyles.body;
                            long textColor = this.colors.textMuted;
                            C.m0_2.b("Что случилось? Например: «не подключается Германия с утра, мобильный интернет»", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
                        }
                        composer.end(false);
                        field.invoke(composer, flags & 0xe);
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
