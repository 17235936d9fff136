/*
 * Renders a small label or progress indicator in the colors of a CrazyColors state, chosen by
 * kind. The text branches read TextStyles from composer.k(VpnTheme.darkProvider) and pass one
 * fixed string to m0_2.b, while kind 1 draws a progress indicator instead. k() always returns
 * j4.A_2.a.
 */
package app.device.ui;

import C.m0_2;

import app.autostart.SettingsAccount;
import app.blink.CrazyColors;
import app.blink.TextStyles;
import app.blink.VpnTheme;
import app.vpn.ui.ButtonComposables;

public final class LabelText implements w4.e_2 {
    public final int kind;
    public final CrazyColors state;

    public LabelText(CrazyColors state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Fixes kind at 5, which matches no case and so reaches the default branch.
     */
    public LabelText(SettingsAccount account, CrazyColors state) {
        this.kind = 5;
        this.state = state;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                F.p_2 composer = (F.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Renders unless changed & 3 equals 2 and composer.B() is true. Changed 2 or 6
                // leaves the choice to B(), while changed 0 or 1 always renders; otherwise
                // composer.Q() runs.
                if ((changed & 3) != 2 || !composer.B()) {
                    // The style lookup is bracketed by V(110396221) and p(false). Each other text
                    // branch repeats the same pair around the same lookup, so a change to one
                    // should keep them matched.
                    composer.V(110396221);
                    TextStyles styles = (TextStyles) composer.k(VpnTheme.darkProvider);
                    composer.p(false);
                    // Kind 0 draws the single › character in textMuted with the title style,
                    // unlike the caption style used by the other text branches.
                    m0_2.b("›", null, state.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, styles.title, composer, 6, 0, 65530);
                } else {
                    composer.Q();
                }
                break;
            }
            case 1: {
                F.p_2 composer = (F.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    // Kind 1 has no text: it passes 14 and state.text to the progress indicator
                    // and never reads TextStyles.
                    ButtonComposables.progressIndicator(14, state.text, composer, 6, 0);
                } else {
                    composer.Q();
                }
                break;
            }
            case 2: {
                F.p_2 composer = (F.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    composer.V(110396221);
                    TextStyles styles = (TextStyles) composer.k(VpnTheme.darkProvider);
                    composer.p(false);
                    // Kinds 2, 3 and 4 differ only in their string; all are drawn in accentSoft
                    // with the caption style.
                    m0_2.b("Как настроить", null, state.accentSoft, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, styles.caption, composer, 6, 0, 65530);
                } else {
                    composer.Q();
                }
                break;
            }
            case 3: {
                F.p_2 composer = (F.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    composer.V(110396221);
                    TextStyles styles = (TextStyles) composer.k(VpnTheme.darkProvider);
                    composer.p(false);
                    m0_2.b("Как включить", null, state.accentSoft, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, styles.caption, composer, 6, 0, 65530);
                } else {
                    composer.Q();
                }
                break;
            }
            case 4: {
                F.p_2 composer = (F.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    composer.V(110396221);
                    TextStyles styles = (TextStyles) composer.k(VpnTheme.darkProvider);
                    composer.p(false);
                    m0_2.b("Разрешить", null, state.accentSoft, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, styles.caption, composer, 6, 0, 65530);
                } else {
                    composer.Q();
                }
                break;
            }
            default: {
                F.p_2 composer = (F.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    composer.V(110396221);
                    TextStyles styles = (TextStyles) composer.k(VpnTheme.darkProvider);
                    composer.p(false);
                    // The default branch is reached by kind 5 and by any kind above 4 or below 0.
                    // It draws its string in textMuted and passes 0 where the other text branches
                    // pass 6.
                    m0_2.b("2.1.6", null, state.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, styles.caption, composer, 0, 0, 65530);
                } else {
                    composer.Q();
                }
                break;
            }
        }
        return j4.A_2.a;
    }
}
