/*
 * Composable bodies chosen by id. Id 0 draws nothing, and ids 1 to 5, plus any other id, call
 * SettingsScreensKt.Chevron. The six static instances are the ones ComposableHolder and
 * ComposableSingletons wrap, so all callers share them.
 */
package app.autostart;

import app.vpn.ui.SettingsScreensKt;

public final class ScaffoldLambda implements w4.e_2 {
    public static final ScaffoldLambda EMPTY = new ScaffoldLambda(0);
    public static final ScaffoldLambda CHEVRON_1 = new ScaffoldLambda(1);
    public static final ScaffoldLambda CHEVRON_2 = new ScaffoldLambda(2);
    public static final ScaffoldLambda CHEVRON_3 = new ScaffoldLambda(3);
    public static final ScaffoldLambda CHEVRON_4 = new ScaffoldLambda(4);
    public static final ScaffoldLambda CHEVRON_5 = new ScaffoldLambda(5);
    /**
     * Selects the switch branch; any id other than 0 to 4 falls into the default chevron branch,
     * the same as 5.
     */
    public final int id;

    public ScaffoldLambda(int i) {
        this.id = i;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                F.p_2 composer0 = (F.p_2) obj;
                // These bodies use mask 3 rather than 17. For example, changed value 2 with
                // composer.B() true calls Q(), while 0 or 3 goes on. In case 0 nothing is drawn
                // either way, so it acts as an empty slot.
                if ((((Number) obj2).intValue() & 3) == 2 && composer0.B()) {
                    composer0.Q();
                }
                break;
            case 1:
                F.p_2 composer = (F.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.Q();
                    break;
                } else {
                    // Chevron is always called with 0 as its flags argument, whatever flags this
                    // lambda received.
                    SettingsScreensKt.Chevron(0, composer);
                    break;
                }
            case 2:
                F.p_2 composer2 = (F.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.Q();
                    break;
                } else {
                    SettingsScreensKt.Chevron(0, composer2);
                    break;
                }
            case 3:
                F.p_2 composer3 = (F.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.Q();
                    break;
                } else {
                    SettingsScreensKt.Chevron(0, composer3);
                    break;
                }
            case 4:
                F.p_2 composer4 = (F.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.B()) {
                    composer4.Q();
                    break;
                } else {
                    SettingsScreensKt.Chevron(0, composer4);
                    break;
                }
            // The default branch covers id 5 and any id outside 0 to 5.
            default:
                F.p_2 composer5 = (F.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.B()) {
                    composer5.Q();
                    break;
                } else {
                    SettingsScreensKt.Chevron(0, composer5);
                    break;
                }
        }
        return j4.A_2.a;
    }
}
