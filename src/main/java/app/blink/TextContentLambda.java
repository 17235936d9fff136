/*
 * Stores every argument of ButtonComposables.textButton and re-issues that call when invoked with
 * a composer, returning A_2.a. The int argument is read only through the Number cast. changed gets
 * its low bit set before F.d_2.b0, so a stored 2 becomes 3, while flags is passed unchanged.
 */
package app.blink;

import app.vpn.ui.ButtonComposables;

import j4.A_2;

public final class TextContentLambda implements w4.e_2 {
    public final String text;
    public final R.o_2 modifier;
    public final long color;
    public final long backgroundColor;
    public final w4.a_2 style;
    public final w4.e_2 icon;
    public final int changed;
    public final int flags;

    public TextContentLambda(String text, R.o_2 modifier, long color, long backgroundColor, w4.a_2 style, w4.e_2 icon, int changed, int flags) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.style = style;
        this.icon = icon;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        F.p_2 composer = (F.p_2) obj;
        ((Number) obj2).intValue();
        w4.e_2 icon = this.icon;
        ButtonComposables.textButton(this.text, this.modifier, this.color, this.backgroundColor, this.style, icon, composer, F.d_2.b0(this.changed | 1), this.flags);
        return A_2.a;
    }
}
