/*
 * Renders one text line as a lazy-list item body, with the text chosen by kind. i only forwards to
 * invoke, so callers through w4.f_2 or Function3 get the same behaviour. Kind 0 draws the settings
 * heading in the title style and text colour. Any other kind draws the bank hint in the body style
 * and muted colour.
 */
package app.device.ui;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.blink.CrazyColors;
import app.blink.TextStyles;
import app.blink.VpnTheme;
import app.collections.Checks;
import app.theme.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;


/**
 * Lazy-list item bodies picked by kind. Kind 0 is the TV settings' heading; kind 1 is the bank
 * picker's header line under the heading: one muted body-style text saying what the list is for.
 */
public final class HeaderContent implements Function3, w4.f_2 {

    @Override
    public final Object i(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
    public final CrazyColors colors;
    public final int kind;

    public HeaderContent(CrazyColors colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scope;
        F.p_2 composer = (F.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Checks.checkNotNullParameter(lazyItemScope, "$this$item");
        // When the changed flags masked with 0x11 equal 16 and the composer reports skipping, the
        // group is skipped and no text is emitted.
        if ((intValue & 0x11) == 16 && composer.skipping()) {
            composer.skipToGroupEnding();
        } else {
            composer.startReplaceableGroup(110396221);
            TextStyles textStyles = (TextStyles) composer.consume(VpnTheme.LocalTextStyles);
            // The group is closed right after the style lookup, so both texts are emitted outside
            // it.
            composer.end(false);
            if (this.kind == 0) {
                C.m0_2.b("Настройки", null, this.colors.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyles.title, composer, 6, 0, 65530);
                return Unit.INSTANCE;
            }
            TextStyle textStyle = textStyles.body;
            C.m0_2.b("Выберите банк — оплата откроется в его приложении.", null, this.colors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
        }
        return Unit.INSTANCE;
    }
}
