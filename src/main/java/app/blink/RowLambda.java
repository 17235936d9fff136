/*
 * Captures every argument of MainScreensKt.ConfirmDialog and replays the call each time it is
 * invoked with a composer, returning A_2.a. The int argument only goes through the Number cast;
 * the stored dialog values are forwarded in declaration order.
 */
package app.blink;

import ui.MainScreensKt;

import j4.A_2;

public final class RowLambda implements w4.e_2 {
    public final String title;
    public final w4.a_2 onDismiss;
    public final String message;
    public final String primaryText;
    public final w4.a_2 onPrimary;
    public final String secondaryText;
    public final w4.a_2 onSecondary;
    public final ButtonStyle primaryStyle;
    public final ButtonStyle secondaryStyle;
    public final String tertiaryText;
    public final w4.a_2 onTertiary;
    /**
     * Passed as the last dialog argument, just before the composer.
     */
    public final w4.e_2 content;
    /**
     * There are two flag words because ConfirmDialog takes two of them after the composer,
     * followed by defaults.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public RowLambda(String title, w4.a_2 onDismiss, String message, String primaryText, w4.a_2 onPrimary, String secondaryText, w4.a_2 onSecondary, ButtonStyle primaryStyle, ButtonStyle secondaryStyle, String tertiaryText, w4.a_2 onTertiary, w4.e_2 content, int changed, int changed1, int defaults) {
        this.title = title;
        this.onDismiss = onDismiss;
        this.message = message;
        this.primaryText = primaryText;
        this.onPrimary = onPrimary;
        this.secondaryText = secondaryText;
        this.onSecondary = onSecondary;
        this.primaryStyle = primaryStyle;
        this.secondaryStyle = secondaryStyle;
        this.tertiaryText = tertiaryText;
        this.onTertiary = onTertiary;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        F.p_2 composer = (F.p_2) obj;
        ((Number) obj2).intValue();
        w4.e_2 content = this.content;
        // Only the first flag word gets its low bit set before b0 (for example 4 becomes 5).
        // changed1 goes through b0 unchanged, and defaults is passed as is.
        MainScreensKt.ConfirmDialog(this.title, this.onDismiss, this.message, this.primaryText, this.onPrimary, this.secondaryText, this.onSecondary, this.primaryStyle, this.secondaryStyle, this.tertiaryText, this.onTertiary, content, composer, F.d_2.b0(this.changed | 1), F.d_2.b0(this.changed1), this.defaults);
        return A_2.a;
    }
}
