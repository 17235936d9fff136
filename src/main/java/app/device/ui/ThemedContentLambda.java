package app.device.ui;

import C.m0_2;

import app.blink.CrazyColors;
import app.blink.TextStyles;
import app.blink.VpnTheme;

/**
 * Label rows of the home list's text buttons, in the palette they were given. Kind 15 is the add
 * profile card, any other kind (16, and 14 for the home call to action) the sign-in row.
 */
public final class ThemedContentLambda implements w4.f_2 {
    public final CrazyColors colors;
    public final int kind;

    public ThemedContentLambda(CrazyColors colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object i(Object rowScope, Object composerArg, Object changedArg) {
        F.p_2 composer = (F.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 17) == 16 && composer.B()) {
            composer.Q();
            return j4.A_2.a;
        }
        composer.V(110396221);
        TextStyles styles = (TextStyles) composer.k(VpnTheme.darkProvider);
        composer.p(false);
        if (kind == 15) {
            m0_2.b("+  Добавить профиль", null, colors.accentSoft, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, styles.button, composer, 6, 0, 65530);
        } else {
            m0_2.b("Войти в аккаунт", null, colors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, styles.button, composer, 6, 0, 65530);
        }
        return j4.A_2.a;
    }
}
