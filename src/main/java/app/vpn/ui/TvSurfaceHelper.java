/*
 * Holds two helpers for composed list items. The first is a restartable wrapper that hands an item
 * value to a ContentWrapper together with a composable lambda that renders it. The second scales a
 * colour's alpha by a factor.
 */
package app.vpn.ui;

import app.anim.ItemContentLambda;
import composable.ComposableLambdas;
import content.ContentWrapper;
import graphics.ColorAlpha;
import items.ItemScope;
import restart.WrapContentRestart;
import F.s0;

public abstract class TvSurfaceHelper {
    /**
     * Tracks scope, wrapper, index and value in the usual four change slots, and skips if all are
     * unchanged and skipping is allowed. Otherwise wrapper is cast to ContentWrapper and receives
     * value plus an ItemContentLambda over index, value and scope, wrapped as a composable lambda
     * with key 980966366.
     */
    public static final void WrapContent(ItemScope scope, Object wrapper, int index, Object value, F.p_2 composer, int changed) {
        int dirty;
        composer.startRestartGroup(1439843069);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= (composer.changed(wrapper) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            dirty |= (composer.changedInt(index) ? 256 : 128);
        }
        if ((changed & 3072) == 0) {
            dirty |= (composer.changed(value) ? 2048 : 1024);
        }
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ((ContentWrapper) wrapper).show(value, ComposableLambdas.create(980966366, new ItemContentLambda(index, value, scope), composer), composer, 48);
        }
        s0 scopeUpdate = composer.endRestartGroup();
        // The restart block keeps the original arguments, so this item can be recomposed on its
        // own.
        if (scopeUpdate != null) {
            WrapContentRestart restart = new WrapContentRestart(scope, wrapper, index, value, changed);
            scopeUpdate.block = restart;
        }
    }

    /**
     * Multiplies the alpha of colour j by f only when f is a number below 1. For example, alpha
     * 0.8 with f 0.5 gives alpha 0.4, while f of 1, 1.5 or NaN returns j unchanged.
     */
    public static final long applyAlpha(long j, float f) {
        boolean isNumber;
        if (!Float.isNaN(f)) {
            isNumber = Float.isNaN(f) ^ true;
        } else {
            isNumber = false;
        }
        if (isNumber && f < 1) {
            j = ColorAlpha.withAlpha(j, ColorAlpha.alpha(j) * f);
        }
        return j;
    }
}
