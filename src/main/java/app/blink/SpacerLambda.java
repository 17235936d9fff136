/*
 * Replays Indicators.LoadingSpinner with a captured size and color each time it is invoked with a
 * composer. The int argument only goes through the Number cast, changed gets its low bit set
 * before F.d_2.b0, and defaults is passed through unchanged.
 */
package app.blink;

import app.vpn.ui.Indicators;

import j4.A_2;

public final class SpacerLambda implements w4.e_2 {
    public final float size;
    public final long color;
    public final int changed;
    public final int defaults;

    public SpacerLambda(float size, long color, int changed, int defaults) {
        this.size = size;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        F.p_2 composer = (F.p_2) obj;
        ((Number) obj2).intValue();
        Indicators.LoadingSpinner(this.size, this.color, composer, F.d_2.b0(this.changed | 1), this.defaults);
        return A_2.a;
    }
}
