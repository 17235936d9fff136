/*
 * Holds one fixed palette of nineteen color values as public final longs, all set by the
 * no-argument constructor. Three of them have getters; other code reads the fields directly, as
 * SettingsRowContent does with surfaceRaised and text. equals, hashCode and toString each cover
 * all nineteen fields in declaration order, so a field added to the palette must be added to all
 * three.
 */
package app.blink;

import Y.K_2;
import Y.t_2;

import text.DescriptorBuilder;

import util.ComposerSetter;

public final class CrazyColors {
    public final long background;
    public final long card;
    public final long cardPressed;
    public final long surfaceRaised;
    public final long navBar;
    public final long pillTint;
    public final long accent;
    public final long accentSoft;
    public final long text;
    public final long textMuted;
    public final long textOnLight;
    public final long success;
    public final long successTint;
    public final long warning;
    public final long danger;
    public final long promoStart;
    public final long promoEnd;
    public final long trialStart;
    public final long trialEnd;

    public CrazyColors() {
        // The values come from two factories: K_2.d for long literals and K_2.c for int literals.
        // The int form is used only for card, cardPressed, pillTint and successTint.
        long fromLong = K_2.d(4278717978L);
        long fromInt = K_2.c(440172031);
        long fromInt2 = K_2.c(641498623);
        long fromLong2 = K_2.d(4280164656L);
        long fromLong3 = K_2.d(4279573289L);
        long fromInt3 = K_2.c(524058111);
        long fromLong4 = K_2.d(4282154495L);
        long fromLong5 = K_2.d(4286752255L);
        long fromLong6 = K_2.d(4294244350L);
        long fromLong7 = K_2.d(4287336615L);
        long fromLong8 = K_2.d(4279637785L);
        long fromLong9 = K_2.d(4283096704L);
        long fromInt4 = K_2.c(639812958);
        long fromLong10 = K_2.d(4294688548L);
        long fromLong11 = K_2.d(4294472049L);
        long fromLong12 = K_2.d(4294286859L);
        long fromLong13 = K_2.d(4292441862L);
        long fromLong14 = K_2.d(4280468830L);
        long fromLong15 = K_2.d(4279673674L);
        // The local names do not follow the field names, for example fromLong7 becomes textMuted,
        // so use this assignment block to find which literal sets which color.
        this.background = fromLong;
        this.card = fromInt;
        this.cardPressed = fromInt2;
        this.surfaceRaised = fromLong2;
        this.navBar = fromLong3;
        this.pillTint = fromInt3;
        this.accent = fromLong4;
        this.accentSoft = fromLong5;
        this.text = fromLong6;
        this.textMuted = fromLong7;
        this.textOnLight = fromLong8;
        this.success = fromLong9;
        this.successTint = fromInt4;
        this.warning = fromLong10;
        this.danger = fromLong11;
        this.promoStart = fromLong12;
        this.promoEnd = fromLong13;
        this.trialStart = fromLong14;
        this.trialEnd = fromLong15;
    }

    /**
     * Three getters exist, for background, text and textMuted; every other color is read as a
     * field.
     */
    public final long getBackground() {
        return this.background;
    }

    public final long getText() {
        return this.text;
    }

    public final long getTextMuted() {
        return this.textMuted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CrazyColors)) {
            return false;
        }
        CrazyColors crazyColors = (CrazyColors) obj;
        // A null or non-CrazyColors argument fails instanceof before the cast. Otherwise fields
        // are compared pairwise through t_2.d in declaration order, stopping at the first pair
        // that fails.
        return t_2.d(this.background, crazyColors.background) && t_2.d(this.card, crazyColors.card) && t_2.d(this.cardPressed, crazyColors.cardPressed) && t_2.d(this.surfaceRaised, crazyColors.surfaceRaised) && t_2.d(this.navBar, crazyColors.navBar) && t_2.d(this.pillTint, crazyColors.pillTint) && t_2.d(this.accent, crazyColors.accent) && t_2.d(this.accentSoft, crazyColors.accentSoft) && t_2.d(this.text, crazyColors.text) && t_2.d(this.textMuted, crazyColors.textMuted) && t_2.d(this.textOnLight, crazyColors.textOnLight) && t_2.d(this.success, crazyColors.success) && t_2.d(this.successTint, crazyColors.successTint) && t_2.d(this.warning, crazyColors.warning) && t_2.d(this.danger, crazyColors.danger) && t_2.d(this.promoStart, crazyColors.promoStart) && t_2.d(this.promoEnd, crazyColors.promoEnd) && t_2.d(this.trialStart, crazyColors.trialStart) && t_2.d(this.trialEnd, crazyColors.trialEnd);
    }

    @Override
    public final int hashCode() {
        // The innermost value is Long.hashCode(background) * 31. Each hashLong call receives that
        // running value, 31 and the next field, from card through trialStart. trialEnd's
        // Long.hashCode is added outside the nesting, so it is not multiplied in.
        return Long.hashCode(this.trialEnd) + ComposerSetter.hashLong(ComposerSetter.hashLong(ComposerSetter.hashLong(ComposerSetter.hashLong(ComposerSetter.hashLong(ComposerSetter.hashLong(ComposerSetter.hashLong(ComposerSetter.hashLong(ComposerSetter.hashLong(ComposerSetter.hashLong(ComposerSetter.hashLong(ComposerSetter.hashLong(ComposerSetter.hashLong(ComposerSetter.hashLong(ComposerSetter.hashLong(ComposerSetter.hashLong(ComposerSetter.hashLong(Long.hashCode(this.background) * 31, 31, this.card), 31, this.cardPressed), 31, this.surfaceRaised), 31, this.navBar), 31, this.pillTint), 31, this.accent), 31, this.accentSoft), 31, this.text), 31, this.textMuted), 31, this.textOnLight), 31, this.success), 31, this.successTint), 31, this.warning), 31, this.danger), 31, this.promoStart), 31, this.promoEnd), 31, this.trialStart);
    }

    @Override
    public final String toString() {
        // Each color is rendered through t_2.j before anything is appended, and the builder starts
        // with the class name and background label.
        String text = t_2.j(this.background);
        String text2 = t_2.j(this.card);
        String text3 = t_2.j(this.cardPressed);
        String text4 = t_2.j(this.surfaceRaised);
        String text5 = t_2.j(this.navBar);
        String text6 = t_2.j(this.pillTint);
        String text7 = t_2.j(this.accent);
        String text8 = t_2.j(this.accentSoft);
        String text9 = t_2.j(this.text);
        String text10 = t_2.j(this.textMuted);
        String text11 = t_2.j(this.textOnLight);
        String text12 = t_2.j(this.success);
        String text13 = t_2.j(this.successTint);
        String text14 = t_2.j(this.warning);
        String text15 = t_2.j(this.danger);
        String text16 = t_2.j(this.promoStart);
        String text17 = t_2.j(this.promoEnd);
        String text18 = t_2.j(this.trialStart);
        String text19 = t_2.j(this.trialEnd);
        StringBuilder sb = new StringBuilder("CrazyColors(background=");
        sb.append(text);
        sb.append(", card=");
        sb.append(text2);
        sb.append(", cardPressed=");
        // Each appendFields call receives two rendered values, each followed by the next field's
        // label, continuing the name=value sequence. appendLast adds trialEnd and the closing
        // parenthesis.
        ComposerSetter.appendFields(sb, text3, ", surfaceRaised=", text4, ", navBar=");
        ComposerSetter.appendFields(sb, text5, ", pillTint=", text6, ", accent=");
        ComposerSetter.appendFields(sb, text7, ", accentSoft=", text8, ", text=");
        ComposerSetter.appendFields(sb, text9, ", textMuted=", text10, ", textOnLight=");
        ComposerSetter.appendFields(sb, text11, ", success=", text12, ", successTint=");
        ComposerSetter.appendFields(sb, text13, ", warning=", text14, ", danger=");
        ComposerSetter.appendFields(sb, text15, ", promoStart=", text16, ", promoEnd=");
        ComposerSetter.appendFields(sb, text17, ", trialStart=", text18, ", trialEnd=");
        return DescriptorBuilder.appendLast(sb, text19, ")");
    }
}
