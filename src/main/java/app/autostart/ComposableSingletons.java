/*
 * Static composable lambdas created once and shared by every caller. Five of them wrap
 * ScaffoldLambda instances whose branches each draw a Chevron, and one wraps
 * SettingsRowItem.batteryScreenItem.
 */
package app.autostart;

public abstract class ComposableSingletons {

    public static final N.b_2 lambda1 = new N.b_2(809350584, ScaffoldLambda.CHEVRON_1, false);

    public static final N.b_2 lambda2 = new N.b_2(-2006174819, SettingsRowItem.batteryScreenItem, false);

    public static final N.b_2 lambda3 = new N.b_2(780587162, ScaffoldLambda.CHEVRON_2, false);

    public static final N.b_2 lambda4 = new N.b_2(-547561373, ScaffoldLambda.CHEVRON_3, false);

    public static final N.b_2 lambda5 = new N.b_2(-275667430, ScaffoldLambda.CHEVRON_4, false);

    public static final N.b_2 lambda6 = new N.b_2(1981728505, ScaffoldLambda.CHEVRON_5, false);
}
