/*
 * Builds, once at class load, a set of static token holders, each from a w_2 constant and the x_2
 * constant with the same member name. Seventeen are y.t_2 and three (banner, tab, top bar) are
 * y_2, matching the field types. orFalse is a separate helper that resolves a value through an
 * O.o_2 or falls back to Boolean.FALSE.
 */
package app.theme;

import app.theme.w_2;
import app.theme.x_2;
import app.theme.y_2;

public abstract class ThemeTokens {
    /**
     * Every field is assigned exactly once in the static block, so the first access to any of them
     * builds all twenty.
     */
    public static final y.t_2 accentTokens;
    public static final y_2 bannerTokens;
    public static final y.t_2 bottomBarTokens;
    public static final y.t_2 buttonTokens;
    public static final y.t_2 cardTokens;
    public static final y.t_2 chipTokens;
    public static final y.t_2 dialogTokens;
    public static final y.t_2 dividerTokens;
    public static final y.t_2 errorTokens;
    public static final y.t_2 iconTokens;
    public static final y.t_2 menuTokens;
    public static final y.t_2 primarySurfaceTokens;
    public static final y.t_2 primaryTextTokens;
    public static final y.t_2 secondarySurfaceTokens;
    public static final y.t_2 secondaryTextTokens;
    public static final y.t_2 sliderTokens;
    public static final y.t_2 snackbarTokens;
    public static final y.t_2 switchTokens;
    public static final y_2 tabTokens;
    public static final y_2 topBarTokens;

    static {
        // Each pair uses the same member on both w_2 and x_2, for example w_2.k with x_2.k for
        // primarySurfaceTokens.
        w_2 colorRole = w_2.j;
        x_2 themedeskFile = x_2.j;
        y.t_2 defaults = O.p_2.a;
        // Built without being kept in a field
        new y.t_2(colorRole, themedeskFile);
        w_2 colorRole2 = w_2.k;
        x_2 themedeskFile2 = x_2.k;
        primarySurfaceTokens = new y.t_2(colorRole2, themedeskFile2);
        w_2 colorRole3 = w_2.l;
        x_2 themedeskFile3 = x_2.l;
        secondarySurfaceTokens = new y.t_2(colorRole3, themedeskFile3);
        w_2 colorRole4 = w_2.E;
        x_2 themedeskFile4 = x_2.E;
        primaryTextTokens = new y.t_2(colorRole4, themedeskFile4);
        w_2 colorRole5 = w_2.D;
        x_2 themedeskFile5 = x_2.D;
        secondaryTextTokens = new y.t_2(colorRole5, themedeskFile5);
        w_2 colorRole6 = w_2.q;
        x_2 themedeskFile6 = x_2.q;
        accentTokens = new y.t_2(colorRole6, themedeskFile6);
        w_2 colorRole7 = w_2.n;
        x_2 themedeskFile7 = x_2.n;
        errorTokens = new y.t_2(colorRole7, themedeskFile7);
        w_2 colorRole8 = w_2.u;
        x_2 themedeskFile8 = x_2.u;
        dividerTokens = new y.t_2(colorRole8, themedeskFile8);
        w_2 colorRole9 = w_2.w;
        x_2 themedeskFile9 = x_2.w;
        iconTokens = new y.t_2(colorRole9, themedeskFile9);
        w_2 colorRole10 = w_2.A;
        x_2 themedeskFile10 = x_2.A;
        buttonTokens = new y.t_2(colorRole10, themedeskFile10);
        w_2 colorRole11 = w_2.x;
        x_2 themedeskFile11 = x_2.x;
        chipTokens = new y.t_2(colorRole11, themedeskFile11);
        w_2 colorRole12 = w_2.y;
        x_2 themedeskFile12 = x_2.y;
        switchTokens = new y.t_2(colorRole12, themedeskFile12);
        w_2 colorRole13 = w_2.z;
        x_2 themedeskFile13 = x_2.z;
        sliderTokens = new y.t_2(colorRole13, themedeskFile13);
        w_2 colorRole14 = w_2.p;
        x_2 themedeskFile14 = x_2.p;
        cardTokens = new y.t_2(colorRole14, themedeskFile14);
        w_2 colorRole15 = w_2.m;
        x_2 themedeskFile15 = x_2.m;
        dialogTokens = new y.t_2(colorRole15, themedeskFile15);
        w_2 colorRole16 = w_2.B;
        x_2 themedeskFile16 = x_2.B;
        // Built without being kept in a field
        new y.t_2(colorRole16, themedeskFile16);
        w_2 colorRole17 = w_2.v;
        x_2 themedeskFile17 = x_2.v;
        bottomBarTokens = new y.t_2(colorRole17, themedeskFile17);
        w_2 colorRole18 = w_2.o;
        x_2 themedeskFile18 = x_2.o;
        // The banner, tab and top-bar holders are y_2, not y.t_2, so changing one of these field
        // types also means changing the constructor called here.
        bannerTokens = new y_2(colorRole18, themedeskFile18);
        w_2 colorRole19 = w_2.C;
        x_2 themedeskFile19 = x_2.C;
        tabTokens = new y_2(colorRole19, themedeskFile19);
        w_2 colorRole20 = w_2.t;
        x_2 themedeskFile20 = x_2.t;
        topBarTokens = new y_2(colorRole20, themedeskFile20);
        w_2 colorRole21 = w_2.r;
        x_2 themedeskFile21 = x_2.r;
        snackbarTokens = new y.t_2(colorRole21, themedeskFile21);
        w_2 colorRole22 = w_2.s;
        x_2 themedeskFile22 = x_2.s;
        menuTokens = new y.t_2(colorRole22, themedeskFile22);
    }

    /**
     * Returns valueResolver.a(resolverKey, obj) when obj is non-null and that call gives a
     * non-null value, and Boolean.FALSE otherwise. Example: a null obj returns FALSE without
     * calling the resolver, and a resolver returning null also yields FALSE, so a caller cannot
     * tell the two cases apart.
     */
    public static final Object orFalse(Object obj, O.o_2 valueResolver, O.b_2 resolverKey) {
        Object resolved;
        if (obj != null) {
            resolved = valueResolver.a(resolverKey, obj);
            if (resolved != null) {
                return resolved;
            }
        }
        return Boolean.FALSE;
    }

}
