/*
 * Draws a link button's label inside a row. On the drawing path it reads the TextStyles from
 * VpnTheme.darkProvider and passes the label on with the accent colour and the body style. On the
 * other path it returns without emitting any text.
 */
package actions;

/**
 * Label of a link button (kind 6): the link's name in the accent colour with the body style.
 */
public final class LinkLabelContent implements w4.f_2 {
    public final app.blink.CrazyColors colors;
    public final String label;
    public final int kind;

    public LinkLabelContent(app.blink.CrazyColors colors, String label, int kind) {
        this.colors = colors;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object i(Object rowScope, Object composerObject, Object changedObject) {
        F.p_2 composer = (F.p_2) composerObject;
        // No text is emitted only when the changed value masked with 17 is exactly 16 and B() is
        // true; every other combination draws the label.
        if ((((Integer) changedObject).intValue() & 17) == 16 && composer.B()) {
            composer.Q();
        } else {
            composer.V(110396221);
            app.blink.TextStyles typography = (app.blink.TextStyles) composer.k(app.blink.VpnTheme.darkProvider);
            composer.p(false);
            C.m0_2.b(this.label, null, this.colors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    typography.body, composer, 0, 0, 65530);
        }
        return j4.A_2.a;
    }
}
